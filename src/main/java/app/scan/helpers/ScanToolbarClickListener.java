/*
 * Dispatches clicks from the scan screen's controls by action: 0 opens the ID card popup, 1
 * toggles the torch, 2 goes back, 3 takes a picture, 4 imports according to the scan mode, 5 picks
 * a PDF, 6 proceeds, 7 switches to document mode, and any other value moves toward ID scanning.
 * Branches read and change shared state in ScanController's static scanMode and currentBuffer, and
 * in the activity's view model. Before a mode change would leave pages behind, several branches
 * show the unsaved-scans dialog with a ScanActionLambda code instead of acting at once.
 */
package app.scan.helpers;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.camera.core.CameraControl;

import app.scan.ScanController;
import app.scan.ScanMode;

import app.permissions.ArrayUtils;
import app.permissions.IdCardSelectorClickListener;

import app.iap.cache.CloseUtils;

import androidx.camera.core.ImageCapture;

import androidx.core.content.ContextCompat;

import app.tips.TipBuilder;

import document.model.PageBatch;

import androidx.core.content.ContextCompat;

import app.tips.TipBuilder;

import mironor.scanner.docs.scanner.R;
import mironor.scanner.docs.scanner.R;
import mironor.scanner.docs.scanner.R;
import mironor.scanner.docs.scanner.R;
import mironor.scanner.docs.scanner.R;
import mironor.scanner.docs.scanner.ui.scan.ScanActivity;

public final class ScanToolbarClickListener implements View.OnClickListener {
    public final int action;
    public final ScanActivity activity;

    public ScanToolbarClickListener(ScanActivity scanActivity, int i) {
        this.action = i;
        this.activity = scanActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Stays null when no inflater is available; the popup is then built with no content and no
        // entry listeners.
        View inflate = null;
        int i2 = this.action;
        ScanActivity activity = this.activity;
        switch (i2) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(v, "it");
                ScanScreenCallback onCardSelected = new ScanScreenCallback(activity, 0);
                // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
                if (inflater != null) {
                    inflate = inflater.inflate(R.layout.layout_select_id_cards, null);
                }
                // -2 is WRAP_CONTENT for both width and height, and true makes the popup
                // focusable.
                PopupWindow window = new PopupWindow(inflate, -2, -2, true);
                if (inflate != null) {
                    TextView cardOne = (TextView) inflate.findViewById(R.id.tvIdCardOne);
                    // Both entries share the same onCardSelected callback and window, and differ
                    // only in the final argument, 0 or 1.
                    cardOne.setOnClickListener(new IdCardSelectorClickListener(cardOne, activity, onCardSelected, window, 0));
                    TextView cardTwo = (TextView) inflate.findViewById(R.id.tvIdCardTwo);
                    cardTwo.setOnClickListener(new IdCardSelectorClickListener(cardTwo, activity, onCardSelected, window, 1));
                }
                // The popup is shifted left by the value FileUtilsKt.dpToPx returns for 6.0F. Gravity 1 is
                // Gravity.CENTER_HORIZONTAL.
                window.showAsDropDown(v, -(int) app.config.FileUtilsKt.dpToPx(activity, 6.0F), 0, 1);
                return;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Toggle the torch and keep the view model in sync
                if (activity.viewModel.torchOn) {
                    activity.getBinding().torchButton.setImageResource(R.drawable.ic_torch_off);
                    activity.viewModel.torchOn = false;
                } else {
                    activity.getBinding().torchButton.setImageResource(R.drawable.ic_torch_on);
                    activity.viewModel.torchOn = true;
                }
                // cameraControl is null until the camera is bound; in that case only the icon and
                // the view model flag change.
                CameraControl cameraControl = activity.cameraControl;
                if (cameraControl != null) {
                    cameraControl.enableTorch(activity.viewModel.torchOn);
                }
                return;
            }
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            case 3: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // In edit mode only one photo is allowed: with any page already present, a long
                // toast (1 is Toast.LENGTH_LONG) is shown and no picture is taken.
                if (activity.getIntent().getBooleanExtra("IN_EDIT_MODE", false)) {
                    if (activity.viewModel.getDocument().pages.size() > 0) {
                        Toast.makeText(activity, activity.getString(R.string.only_one_photo), 1).show();
                        return;
                    }
                }
                ImageCapture imageCapture = activity.imageCapture;
                if (imageCapture != null) {
                    // The capture result is delivered to CaptureCallback code 0 on the main
                    // thread's executor.
                    imageCapture.takePicture(ContextCompat.getMainExecutor(activity), new CaptureCallback(activity, 0));
                }
                // The capturing flag and the loading text are set right after the capture request,
                // whether or not imageCapture was present.
                activity.viewModel.capturing.setValue(Boolean.TRUE);
                activity.getBinding().loadingLayout.loadingText.setText("Scanning PDF");
                return;
            }
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                ScanMode scanMode = ScanController.scanMode;
                switch (scanMode) {
                    case DOCUMENT:
                        String var32 = "image/*";
                        activity.docImportLauncher.launch(var32);
                        return;
                    case ID_SCAN_SINGLE:
                        if (activity.viewModel.getDocument().pages.size() <= 0) {
                            activity.launchScanner();
                            return;
                        } else {
                            String var18 = activity.getString(R.string.unsaved_scans);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(var18, "getString(R.string.unsaved_scans)");
                            String var17 = activity.getString(R.string.msg_unsaved_scans);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(var17, "getString(R.string.msg_unsaved_scans)");
                            String var16 = activity.getString(R.string.no);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(var16, "getString(R.string.no)");
                            String var15 = activity.getString(R.string.go_to_idscan);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(var15, "getString(R.string.go_to_idscan)");
                            // Passes the four resource strings and a null argument; the lambda
                            // holds the follow-up action for the dialog.
                            ArrayUtils.showConfirmDialog(activity, var18, var17, var16, var15, null, new ScanActionLambda(activity, 7));
                            return;
                        }
                    case ID_SCAN_DOUBLE:
                        if (activity.viewModel.getDocument().pages.size() <= 0) {
                            activity.launchScanner();
                            return;
                        } else {
                            String var5 = activity.getString(R.string.unsaved_scans);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(var5, "getString(R.string.unsaved_scans)");
                            String var3 = activity.getString(R.string.msg_unsaved_scans);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(var3, "getString(R.string.msg_unsaved_scans)");
                            String var6 = activity.getString(R.string.no);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(var6, "getString(R.string.no)");
                            String var7 = activity.getString(R.string.go_to_idscan);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(var7, "getString(R.string.go_to_idscan)");
                            ArrayUtils.showConfirmDialog(activity, var5, var3, var6, var7, null, new ScanActionLambda(activity, 8));
                            return;
                        }
                    default:
                        return;
                }
            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // ACTION_GET_CONTENT with type application/pdf and CATEGORY_OPENABLE asks the
                // system for an openable PDF, launched through settingsLauncher.
                Intent intent = new Intent();
                intent.setType("application/pdf");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setAction("android.intent.action.GET_CONTENT");
                activity.settingsLauncher.launch(intent);
                return;
            case 6:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // The PDF import in ScanResultCallback disables this button while it runs, so a
                // proceed tap then does nothing; ScanActionLambda code 9 is passed as the first
                // callback, with two null arguments.
                if (activity.getBinding().btnProceed.isEnabled()) {
                    ScanController.proceed(new ScanActionLambda(activity, 9), null, null);
                }
                return;
            case 7:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                PageBatch var8 = ScanController.currentBuffer;
                // Already in document mode: the click does nothing.
                if (ScanController.scanMode != ScanMode.DOCUMENT) {
                    TextView var7 = activity.getBinding().tvDocScanTitle;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(var7, "binding.tvDocScanTitle");
                    // The document title becomes bold and its highlighter shows, while the ID
                    // title goes back to normal weight; both keep the white text color.
                    CloseUtils.setTextColorRes(var7, R.color.white_color);
                    activity.getBinding().tvDocScanTitle.setTypeface(Typeface.DEFAULT_BOLD);
                    View var14 = activity.getBinding().vDocHighlighter;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(var14, "binding.vDocHighlighter");
                    CloseUtils.show(var14);
                    var7 = activity.getBinding().tvIdScanTitle;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(var7, "binding.tvIdScanTitle");
                    CloseUtils.setTextColorRes(var7, R.color.white_color);
                    activity.getBinding().tvIdScanTitle.setTypeface(Typeface.DEFAULT);
                    var14 = activity.getBinding().vIdScanHighlighter;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(var14, "binding.vIdScanHighlighter");
                    // 4 is View.INVISIBLE, so the ID highlighter keeps its layout space while
                    // hidden.
                    var14.setVisibility(4);
                    LinearLayout var10 = activity.getBinding().llIdCardSelector;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(var10, "binding.llIdCardSelector");
                    // Document mode hides the ID card selector and shows the HD scan and proceed
                    // buttons.
                    CloseUtils.hide(var10);
                    var10 = activity.getBinding().llHdScanBtn;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(var10, "binding.llHdScanBtn");
                    CloseUtils.show(var10);
                    android.widget.ImageView var16 = activity.getBinding().btnProceed;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(var16, "binding.btnProceed");
                    CloseUtils.show(var16);
                    // The mode changes only after the UI is updated; the buffer is read afterwards
                    // so the view model gets the document-mode buffer, and it keeps its old
                    // document if that buffer is null.
                    ScanController.setScanMode(ScanMode.DOCUMENT);
                    var8 = ScanController.currentBuffer;
                    if (var8 != null) {
                        activity.viewModel.document = var8;
                    }

                    activity.applyScanMode();
                    return;
                } else {
                    return;
                }
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Any showing tip is dismissed first, even when the click then does nothing.
                TipBuilder var12 = TipBuilder.current;
                if (var12 != null) {
                    var12.dismiss();
                }

                // Already in an ID mode: nothing more to do.
                if (ScanController.scanMode == ScanMode.ID_SCAN_SINGLE ||
                        ScanController.scanMode == ScanMode.ID_SCAN_DOUBLE) {
                    return;
                }

                // Two different counts are read: viewModel.pageCount of 0 opens the premium dialog
                // for IDSCAN with no-op actions. Otherwise, pages in the current document bring up
                // the unsaved-scans dialog with ScanActionLambda code 6, and an empty document
                // calls showLoadingState.
                if (activity.viewModel.pageCount == 0) {
                    activity.showPremiumDialog(
                            app.permissions.ScanMode.IDSCAN,
                            NoOpActionKt.getNoOpAction(),
                            NoOpActionKt.getNoOpAction(),
                            NoOpActionKt.getNoOpAction(),
                            false
                    );
                } else if (activity.viewModel.getDocument().pages.size() > 0) {
                    String var11 = activity.getString(R.string.unsaved_scans);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(var11, "getString(R.string.unsaved_scans)");
                    String var4 = activity.getString(R.string.msg_unsaved_scans);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(var4, "getString(R.string.msg_unsaved_scans)");
                    String var13 = activity.getString(R.string.no);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(var13, "getString(R.string.no)");
                    String var15 = activity.getString(R.string.go_to_idscan);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(var15, "getString(R.string.go_to_idscan)");
                    ArrayUtils.showConfirmDialog(activity, var11, var4, var13, var15, null, new ScanActionLambda(activity, 6));
                } else {
                    activity.showLoadingState();
                }
        }
    }
}
