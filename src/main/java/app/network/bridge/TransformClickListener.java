/*
 * Click handler shared by several buttons of the signature transform screen, with the action
 * number given at construction choosing the behavior. Action 0 steps back: it closes the screen
 * when opened with a signature URI or on the first page, and otherwise stores the polygon's
 * corners on the current page and shows the previous one. Action 1 launches the save-and-finish
 * step on the IO dispatcher, 2 and 3 rotate through the view model, and any other value toggles
 * the current page between no crop and auto crop and relabels the secondary button. Every branch
 * throws an uninitialized-property exception if it finds viewModel or binding null.
 */
package app.network.bridge;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import app.binding.CropScreenBinding;
import app.transform.TransformViewModel;
import document.model.CropData;
import document.model.CropMode;
import document.model.PageBatch;
import mironor.scanner.docs.scanner.R;
import mironor.scanner.docs.scanner.ui.scan.signature.SignatureTransformActivity;
import mironor.scanner.docs.scanner.ui.transform.PolygonView;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

// Its Kotlin step beside it: SaveSignatureAndFinishTask.kt (SaveSignatureAndFinishTaskKt).
public final class TransformClickListener implements View.OnClickListener {

    // Selects which button this listener handles
    public final int action;

    /**
     * Activity whose view model, binding and intent every branch reads.
     */
    public final SignatureTransformActivity activity;

    public TransformClickListener(SignatureTransformActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SignatureTransformActivity signatureTransformActivity = this.activity;
        switch (action) {
            case 0: {
                int zero = SignatureTransformActivity.ZERO;
                // Throws if the listener was built with a null activity.
                Intrinsics.checkNotNullParameter(signatureTransformActivity, "this$0");
                // A screen opened with a signatureUri extra simply closes on back and leaves page
                // data alone.
                if (signatureTransformActivity.getIntent().hasExtra("signatureUri")) {
                    signatureTransformActivity.finish();
                    return;
                }
                TransformViewModel transformViewModel = signatureTransformActivity.viewModel;
                if (transformViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Page 0 has no earlier page, so back closes the screen instead.
                if (transformViewModel.currentPageIndex == 0) {
                    signatureTransformActivity.finish();
                    return;
                }
                PageBatch document = transformViewModel.getDocument();
                TransformViewModel transformViewModel2 = signatureTransformActivity.viewModel;
                if (transformViewModel2 != null) {
                    // The page at the current index must exist, or List.get throws before anything
                    // is changed.
                    CropData cropData = document.pages.get(transformViewModel2.currentPageIndex);
                    CropScreenBinding cropScreenBinding = signatureTransformActivity.binding;
                    if (cropScreenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The corners as the polygon view holds them now are written into the page
                    // being left, so its edits stay in the document data.
                    HashMap canvasPoints = ((PolygonView) cropScreenBinding.bottomPanel).getPoints();
                    cropData.cornerPoints = canvasPoints;
                    TransformViewModel transformViewModel3 = signatureTransformActivity.viewModel;
                    if (transformViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The index is stored in the view model first and then rendered, so going back
                    // from page 2 sets the index to 1 and shows page 1.
                    int previousIndex = transformViewModel3.currentPageIndex - 1;
                    transformViewModel3.currentPageIndex = previousIndex;
                    signatureTransformActivity.showPage(previousIndex);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            case 1: {
                int zero = SignatureTransformActivity.ZERO;
                Intrinsics.checkNotNullParameter(signatureTransformActivity, "this$0");
                // The work runs on the IO dispatcher inside the activity's lifecycle scope, so it
                // is cancelled if that lifecycle is destroyed; the click handler returns at once.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(signatureTransformActivity), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> SaveSignatureAndFinishTaskKt.saveSignatureAndFinishTask(signatureTransformActivity, (kotlin.coroutines.Continuation) continuation));
                return;
            }
            case 2: {
                int zero = SignatureTransformActivity.ZERO;
                Intrinsics.checkNotNullParameter(signatureTransformActivity, "this$0");
                TransformViewModel transformViewModel5 = signatureTransformActivity.viewModel;
                if (transformViewModel5 != null) {
                    // Rotation is left to the view model; this listener does not redraw anything
                    // itself.
                    transformViewModel5.rotateCounterClockwise();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            case 3: {
                int zero = SignatureTransformActivity.ZERO;
                Intrinsics.checkNotNullParameter(signatureTransformActivity, "this$0");
                TransformViewModel transformViewModel6 = signatureTransformActivity.viewModel;
                if (transformViewModel6 != null) {
                    transformViewModel6.rotateClockwise();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            default: {
                int zero = SignatureTransformActivity.ZERO;
                Intrinsics.checkNotNullParameter(signatureTransformActivity, "this$0");
                TransformViewModel transformViewModel7 = signatureTransformActivity.viewModel;
                if (transformViewModel7 != null) {
                    // The crop mode of the page at the current index decides which way the toggle
                    // goes.
                    CropMode cropMode = transformViewModel7.getDocument().pages.get(transformViewModel7.currentPageIndex).cropMode;
                    if (cropMode != CropMode.NO_CROP) {
                        TransformViewModel transformViewModel8 = signatureTransformActivity.viewModel;
                        if (transformViewModel8 != null) {
                            // Any mode other than NO_CROP switches to NO_CROP, and the button then
                            // shows the ic_autocrop icon above the recrop text.
                            transformViewModel8.setCropMode(CropMode.NO_CROP);
                            CropScreenBinding cropScreenBinding2 = signatureTransformActivity.binding;
                            if (cropScreenBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            cropScreenBinding2.secondaryButton.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, signatureTransformActivity.getDrawable(R.drawable.ic_autocrop), (Drawable) null, (Drawable) null);
                            CropScreenBinding cropScreenBinding3 = signatureTransformActivity.binding;
                            if (cropScreenBinding3 != null) {
                                cropScreenBinding3.secondaryButton.setText(signatureTransformActivity.getString(R.string.recrop));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    TransformViewModel transformViewModel9 = signatureTransformActivity.viewModel;
                    if (transformViewModel9 != null) {
                        // From NO_CROP the page goes to AUTO_CROP, and the button then shows the
                        // ic_max icon above the nocrom text.
                        transformViewModel9.setCropMode(CropMode.AUTO_CROP);
                        CropScreenBinding cropScreenBinding4 = signatureTransformActivity.binding;
                        if (cropScreenBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        cropScreenBinding4.secondaryButton.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, signatureTransformActivity.getDrawable(R.drawable.ic_max), (Drawable) null, (Drawable) null);
                        CropScreenBinding cropScreenBinding5 = signatureTransformActivity.binding;
                        if (cropScreenBinding5 != null) {
                            cropScreenBinding5.secondaryButton.setText(signatureTransformActivity.getString(R.string.nocrom));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
        }
    }
}
