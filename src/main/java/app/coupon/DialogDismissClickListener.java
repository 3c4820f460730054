/*
 * Click handler for PlansDetailsBottomSheetDialog. Kinds 0 and 1 dismiss the dialog, and any other
 * kind runs the dialog's stored callback without dismissing it.
 */
package app.coupon;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int kind;
    public final PlansDetailsBottomSheetDialog dialog;

    public DialogDismissClickListener(PlansDetailsBottomSheetDialog plansDetailsBottomSheetDialog, int kind) {
        this.kind = kind;
        this.dialog = plansDetailsBottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        PlansDetailsBottomSheetDialog plansDetailsBottomSheetDialog = this.dialog;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(plansDetailsBottomSheetDialog, "this$0");
                plansDetailsBottomSheetDialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(plansDetailsBottomSheetDialog, "this$0");
                plansDetailsBottomSheetDialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(plansDetailsBottomSheetDialog, "this$0");
                // The callback comes from the dialog's constructor. This branch leaves the dialog
                // open unless the callback closes it.
                plansDetailsBottomSheetDialog.callback.invoke();
                return;
        }
    }
}
