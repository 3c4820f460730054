/*
 * Handles the decline button of the same dialog: it logs a select-item event built from
 * buildUpgradeEvent(false, true, flag, false) through PdfManager.primaryHandler when one is set,
 * then dismisses the dialog and runs onNo.
 */
package app.scan.helpers;

import android.app.Dialog;
import android.view.View;

import app.docs.callbacks.PdfManager;

import app.bootstrap.PremiumFeatureNavigator;

import kotlin.jvm.functions.Function0;

import kotlin.Pair;

import mironor.scanner.docs.scanner.ui.scan.ScanActivity;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final ScanActivity activity;
    public final boolean flag;
    public final Dialog dialog;
    public final Function0 onNo;

    public DismissDialogClickListener(ScanActivity scanActivity, boolean z, Dialog dialog, Function0 onNo) {
        this.activity = scanActivity;
        this.flag = z;
        this.dialog = dialog;
        this.onNo = onNo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int defaultFlag = ScanActivity.defaultFlag;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNo, "$no");
        // The second argument true sets this event apart from the two confirm-button events.
        Pair var4 = ScanActivity.buildUpgradeEvent(false, true, flag, false);
        PremiumFeatureNavigator var5 = PdfManager.primaryHandler;
        if (var5 != null) {
            var5.logSelectItemEvent((String) var4.getFirst(), (String) var4.getSecond());
        }
        // The dialog is closed before onNo runs, the same order the confirm handler uses.
        dialog.dismiss();
        onNo.invoke();
    }
}
