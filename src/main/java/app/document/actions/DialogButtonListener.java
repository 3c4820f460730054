/*
 * Routes a click on one of PhoneSelectDialog's buttons by a fixed index. Each branch runs at most
 * one of the dialog's two stored actions and then dismisses it, so the action runs while the
 * dialog is still showing.
 */
package app.document.actions;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    public final int index;
    public final PhoneSelectDialog dialog;

    public DialogButtonListener(PhoneSelectDialog phoneSelectDialog, int i) {
        this.index = i;
        this.dialog = phoneSelectDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        PhoneSelectDialog phoneSelectDialog = this.dialog;
        // Index 0 runs primaryClickAction and 1 only dismisses; any other value, negatives
        // included, runs phoneSelectAction.
        switch (i) {
            case 0:
                phoneSelectDialog.primaryClickAction.invoke();
                phoneSelectDialog.dismiss();
                return;
            case 1:
                phoneSelectDialog.dismiss();
                return;
            default:
                phoneSelectDialog.phoneSelectAction.invoke();
                phoneSelectDialog.dismiss();
                return;
        }
    }
}
