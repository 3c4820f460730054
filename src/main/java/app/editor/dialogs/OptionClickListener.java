/*
 * Click handler that sends a tap on a TwoOptionBottomSheet control to one of three outcomes,
 * chosen by the action index it was built with. For variant 0, TwoOptionBottomSheet.initialize
 * creates one per control: index 0 on the back button, 1 on the primary and 2 on the secondary
 * call-to-action.
 */
package app.editor.dialogs;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; initialize passes only 0, 1 or 2, so 2 always reaches the default
     * branch.
     */
    public final int actionIndex;

    public final TwoOptionBottomSheet bottomSheet;

    public OptionClickListener(TwoOptionBottomSheet twoOptionBottomSheet, int actionIndex) {
        this.actionIndex = actionIndex;
        this.bottomSheet = twoOptionBottomSheet;
    }

    // 0 closes the sheet, 1 runs the primary action, anything else the secondary one
    @Override
    public final void onClick(View view) {
        int index = this.actionIndex;
        TwoOptionBottomSheet twoOptionBottomSheet = this.bottomSheet;
        switch (index) {
            case 0:
                // Throws if the sheet reference is null, before any dismiss or callback runs.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(twoOptionBottomSheet, "this$0");
                twoOptionBottomSheet.dismiss();
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(twoOptionBottomSheet, "this$0");
                twoOptionBottomSheet.onPrimaryClick.invoke();
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(twoOptionBottomSheet, "this$0");
                twoOptionBottomSheet.onSecondaryClick.invoke();
                return;
        }
    }
}
