/*
 * Handles the two choices of a dialog that picks the ID scan variant: action 0 selects
 * ID_SCAN_SINGLE and any other value selects ID_SCAN_DOUBLE. Both branches switch ScanController's
 * static mode, then point the activity's view model document at the controller's currentBuffer and
 * reapply the mode to the activity. The dialog is dismissed last.
 */
package app.scan.helpers;

import android.app.Dialog;
import android.view.View;

import app.scan.ScanController;
import app.scan.ScanMode;

import document.model.PageBatch;

import mironor.scanner.docs.scanner.ui.scan.ScanActivity;

public final class ScanModeDialogClickListener implements View.OnClickListener {
    public final int action;
    public final ScanActivity activity;
    public final Dialog dialog;

    public ScanModeDialogClickListener(ScanActivity scanActivity, Dialog dialog, int i) {
        this.action = i;
        this.activity = scanActivity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = this.action;
        Dialog dialog = this.dialog;
        ScanActivity activity = this.activity;
        // Both cases run the same steps and differ only in the mode passed to setScanMode.
        switch (i) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                PageBatch previousBuffer = ScanController.currentBuffer;
                ScanController.setScanMode(ScanMode.ID_SCAN_SINGLE);
                // currentBuffer is read after setScanMode, so the view model gets the buffer that
                // is current once the new mode is set.
                PageBatch currentBuffer = ScanController.currentBuffer;
                // When the controller has no buffer, the view model keeps its earlier document.
                if (currentBuffer != null) {
                    activity.viewModel.document = currentBuffer;
                }
                // Runs after the document swap, so the activity applies the mode with the new
                // document already in place.
                activity.applyScanMode();
                dialog.dismiss();
                return;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                PageBatch previousBuffer = ScanController.currentBuffer;
                ScanController.setScanMode(ScanMode.ID_SCAN_DOUBLE);
                PageBatch currentBuffer = ScanController.currentBuffer;
                if (currentBuffer != null) {
                    activity.viewModel.document = currentBuffer;
                }
                activity.applyScanMode();
                dialog.dismiss();
                return;
            }
        }
    }
}
