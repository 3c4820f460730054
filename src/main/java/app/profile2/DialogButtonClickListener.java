/*
 * Handles clicks on a TwoOptionBottomSheet's buttons, with i fixed at construction choosing the
 * action.
 */
package app.profile2;

import android.view.View;

import app.editor.dialogs.TwoOptionBottomSheet;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int i;
    public final TwoOptionBottomSheet dialog;

    public DialogButtonClickListener(TwoOptionBottomSheet twoOptionBottomSheet, int i) {
        this.i = i;
        this.dialog = twoOptionBottomSheet;
    }

    public void onClick(View view) {
        int i = this.i;
        TwoOptionBottomSheet twoOptionBottomSheet = this.dialog;
        int defaultAction = TwoOptionBottomSheet.DEFAULT_ACTION;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(twoOptionBottomSheet, "this$0");
        switch (i) {
            // Only 0 dismisses the sheet; 1 runs onPrimaryClick and every other value runs
            // onSecondaryClick, and neither of those dismisses it here.
            case 0:
                twoOptionBottomSheet.dismiss();
                return;
            case 1:
                twoOptionBottomSheet.onPrimaryClick.invoke();
                return;
            default:
                twoOptionBottomSheet.onSecondaryClick.invoke();
                return;
        }
    }
}
