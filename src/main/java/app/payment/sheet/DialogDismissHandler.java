package app.payment.sheet;

import android.app.Dialog;

import dialogs.DialogAction;

/**
 * Pairs a dialog with an integer mode, both fixed at construction.
 */
public final class DialogDismissHandler implements DialogAction {
    public final Dialog dialog;
    public final int mode;
    
    public DialogDismissHandler(final Dialog dialog, final int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }
}
