/*
 * Dispatches a dialog button click by a fixed action code. Code 0 and code 1 hand the dialog and
 * the clicked button index to two different Util handlers, and code 11 dismisses the dialog. Every
 * other value, including negative ones and those above 12, cancels it.
 */
package com.ixlatro.androidSDK.utility;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    // Selects which click action this listener performs.
    public final int actionType;

    public DialogClickListener(int i) {
        this.actionType = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Cancel and dismiss both close the dialog, but only cancel also triggers any cancel
        // listener set on the dialog.
        switch (this.actionType) {
            case 0:
                Util.handleDialogClick(dialogInterface, i);
                return;
            case 1:
                Util.handleSecondaryDialogClick(dialogInterface, i);
                return;
            case 2:
                dialogInterface.cancel();
                return;
            case 3:
                dialogInterface.cancel();
                return;
            case 4:
                dialogInterface.cancel();
                return;
            case 5:
                dialogInterface.cancel();
                return;
            case 6:
                dialogInterface.cancel();
                return;
            case 7:
                dialogInterface.cancel();
                return;
            case 8:
                dialogInterface.cancel();
                return;
            case 9:
                dialogInterface.cancel();
                return;
            case 10:
                dialogInterface.cancel();
                return;
            case 11:
                dialogInterface.dismiss();
                return;
            case 12:
                dialogInterface.cancel();
                return;
            default:
                dialogInterface.cancel();
                return;
        }
    }
}
