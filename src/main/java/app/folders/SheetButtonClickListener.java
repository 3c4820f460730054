/*
 * Click listener for the bottom sheet's buttons, in which actionId picks the action. Kind 0
 * invokes the sheet's onAction callback, and any other kind dismisses the sheet.
 */
package app.folders;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SheetButtonClickListener implements View.OnClickListener {
    public final int actionId;
    public final SearchMoreOptionsSheet sheet;

    public SheetButtonClickListener(SearchMoreOptionsSheet searchMoreOptionsSheet, int i) {
        this.actionId = i;
        this.sheet = searchMoreOptionsSheet;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        SearchMoreOptionsSheet searchMoreOptionsSheet = this.sheet;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(searchMoreOptionsSheet, "this$0");
                Function0 action = searchMoreOptionsSheet.onAction;
                // The sheet stays open here; only the other kind calls dismiss.
                action.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(searchMoreOptionsSheet, "this$0");
                searchMoreOptionsSheet.dismiss();
                return;
        }
    }
}
