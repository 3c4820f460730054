/*
 * One click listener class serves both buttons of ActionSheet, told apart by mode: 0 runs the
 * sheet's onAction and then dismisses, and any other value only dismisses.
 */
package app.documents;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public final ActionSheet dialog;

    public DialogClickListener(ActionSheet actionSheet, int i) {
        this.mode = i;
        this.dialog = actionSheet;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        ActionSheet actionSheet = this.dialog;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(actionSheet, "this$0");
                // The action runs before dismiss, so it fires while the sheet is still showing.
                actionSheet.onAction.invoke();
                actionSheet.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(actionSheet, "this$0");
                actionSheet.dismiss();
                return;
        }
    }
}
