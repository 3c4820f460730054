/*
 * Click handler for the two ConfirmBottomSheet buttons: action 0 runs the primary callback and any
 * other value runs the secondary one.
 */
package app.sheets;

import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int action;
    public final ConfirmBottomSheet sheet;

    public DialogButtonClickListener(ConfirmBottomSheet confirmBottomSheet, int action) {
        this.action = action;
        this.sheet = confirmBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ConfirmBottomSheet confirmBottomSheet = this.sheet;
        switch (action) {
            case 0:
                // The sheet is dismissed first, so the callback runs with the sheet closed and its
                // binding already null; it must not read the sheet's views.
                confirmBottomSheet.dismiss();
                confirmBottomSheet.onPrimaryAction.invoke();
                return;
            default:
                confirmBottomSheet.dismiss();
                confirmBottomSheet.onSecondaryAction.invoke();
                return;
        }
    }
}
