/*
 * Click handler for a dialog button that runs the stored no-argument action and then dismisses the
 * dialog. The inputKey decides how a null action is treated: key 0 requires an action, and any
 * other key accepts null and skips it.
 */
package ads;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final Function0 onAction;
    public final Dialog dialog;
    public final int inputKey;

    public DialogButtonClickListener(Function0 onAction, Dialog dialog, int inputKey) {
        this.inputKey = inputKey;
        this.onAction = onAction;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.inputKey) {
            case 0: {
                Function0 action = this.onAction;
                // With key 0, a null action throws here before anything runs, so the dialog is not
                // dismissed.
                Intrinsics.checkNotNullParameter(action, "$onDeleteClicked");
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                action.invoke();
                // Dismissal comes after the action, so if the action throws, the dialog stays
                // open.
                this.dialog.dismiss();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                Function0 action = this.onAction;
                // Keys other than 0 accept a null action, and the dialog is still dismissed, so
                // the button then only closes it.
                if (action != null) {
                    action.invoke();
                }

                this.dialog.dismiss();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                Function0 action = this.onAction;
                if (action != null) {
                    action.invoke();
                }

                this.dialog.dismiss();
                return;
            }
        }
    }

}
