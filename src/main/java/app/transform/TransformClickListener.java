/*
 * Single click handler for the transform screen's buttons, with the action chosen by the kind
 * given at construction: 0 pages back, 1 finishes, 2 and 3 rotate, 4 picks auto crop and any other
 * value picks no crop. Kinds 0 and 1 first save the polygon's current corners into the page being
 * shown, both as the live map and as a converted copy keyed by the page's rotation. This keeps the
 * adjustment through paging and processing. Every branch reads the screen's late-initialized view
 * model or binding and throws if it is not set yet.
 */
package app.transform;

import android.graphics.PointF;
import android.view.View;
import android.widget.Button;

import java.util.HashMap;

import app.bootstrap.PremiumFeatureNavigator;
import app.scanner.binding.ScannerScreenBinding;
import app.docs.callbacks.PdfManager;
import document.model.CropMode;
import document.model.PageBatch;
import document.model.CropData;
import mironor.scanner.docs.scanner.ui.transform.PolygonView;
import mironor.scanner.docs.scanner.ui.transform.TransformActivity;
import app.scan.ScanController;
import app.util.json.JsonUtils;

public final class TransformClickListener implements View.OnClickListener {
    /**
     * Picks the action in onClick, and values outside 0 to 4 fall through to the no-crop branch.
     */
    public final int kind;

    public final TransformActivity activity;

    public TransformClickListener(TransformActivity transformActivity, int kind) {
        this.kind = kind;
        this.activity = transformActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                int defaultPageIndex = TransformActivity.DEFAULT_PAGE_INDEX;
                TransformViewModel viewModel = activity.viewModel;
                if (viewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // On the first page, back leaves the screen instead of paging.
                if (viewModel.currentPageIndex == 0) {
                    activity.onBackPressed();
                } else {
                    // The current index must lie within the document's pages.
                    CropData page = viewModel.getDocument().pages.get(viewModel.currentPageIndex);
                    ScannerScreenBinding binding = activity.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Corners are kept twice: as the live map and in cornerPointsByPage under the
                    // page's rotation, so corners set at rotation 90 are stored apart from those
                    // at rotation 0.
                    page.cornerPoints = ((PolygonView) binding.firstRadio).getPoints();
                    HashMap savedPoints = page.cornerPointsByPage;
                    Integer rotation = page.rotation;
                    HashMap<Integer, PointF> points = ((PolygonView) binding.firstRadio).getPoints();
                    savedPoints.put(rotation, JsonUtils.convertPoints(points));
                    // Pre-decrement moves the index before showing the page, for example index 2
                    // becomes 1 and page 1 is shown.
                    activity.showPage(--viewModel.currentPageIndex);
                }
                return;
            }
            case 1: {
                int defaultPageIndex = TransformActivity.DEFAULT_PAGE_INDEX;
                ScannerScreenBinding binding = activity.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Works only while the done button is enabled. The loading observer disables it,
                // so taps during a load do nothing.
                if (((Button) binding.doneButton).isEnabled()) {
                    TransformViewModel viewModel = activity.viewModel;
                    if (viewModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    CropData page = viewModel.getDocument().pages.get(viewModel.currentPageIndex);
                    page.cornerPoints = ((PolygonView) binding.firstRadio).getPoints();
                    HashMap savedPoints = page.cornerPointsByPage;
                    Integer rotation = page.rotation;
                    HashMap<Integer, PointF> points = ((PolygonView) binding.firstRadio).getPoints();
                    savedPoints.put(rotation, JsonUtils.convertPoints(points));
                    PageBatch current = ScanController.currentBuffer;
                    // Processing gets three callbacks on this screen, told apart by kinds 0, 1 and
                    // 2.
                    ScanController.process(new TransformCallback(activity, 0), new TransformCallback(activity, 1), new TransformCallback(activity, 2));
                    // The event is logged only when a handler is set, with the adjusted corners
                    // sent as their string form.
                    PremiumFeatureNavigator logger = PdfManager.primaryHandler;
                    if (logger != null) {
                        logger.logSelectItemEvent("adjusted_corners", activity.adjustedCorners.toString());
                    }
                }
                return;
            }
            case 2: {
                int defaultPageIndex = TransformActivity.DEFAULT_PAGE_INDEX;
                TransformViewModel viewModel = activity.viewModel;
                if (viewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Rotation is left to the view model.
                viewModel.rotateLeft();
                return;
            }
            case 3: {
                int defaultPageIndex = TransformActivity.DEFAULT_PAGE_INDEX;
                TransformViewModel viewModel = activity.viewModel;
                if (viewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Rotation is left to the view model.
                viewModel.rotateRight();
                return;
            }
            case 4: {
                int defaultPageIndex = TransformActivity.DEFAULT_PAGE_INDEX;
                TransformViewModel viewModel = activity.viewModel;
                if (viewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                CropMode currentMode = viewModel.getDocument().pages.get(viewModel.currentPageIndex).cropMode;
                CropMode autoCrop = CropMode.AUTO_CROP;
                // Switches only if the page is not already in auto crop, so repeated taps do not
                // call onAutoCropSelected again.
                if (currentMode != autoCrop) {
                    viewModel.setCropMode(autoCrop);
                    activity.onAutoCropSelected();
                }
                return;
            }
            default: {
                int defaultPageIndex = TransformActivity.DEFAULT_PAGE_INDEX;
                TransformViewModel viewModel = activity.viewModel;
                if (viewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                CropMode currentMode = viewModel.getDocument().pages.get(viewModel.currentPageIndex).cropMode;
                CropMode noCrop = CropMode.NO_CROP;
                // Switches only if the page is not already in no-crop mode, so repeated taps do
                // not call onNoCropSelected again.
                if (currentMode != noCrop) {
                    viewModel.setCropMode(noCrop);
                    activity.onNoCropSelected();
                }
                return;
            }
        }
    }
}
