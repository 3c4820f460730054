/*
 * Click listener for TwoActionSheet, chosen by mode: 0 only dismisses, 1 runs onSecondary, and any
 * other value runs onPrimary. Unlike the other sheet listeners, it dismisses first and runs the
 * callback afterwards, so each callback starts after the sheet is closed.
 */
package app.documents;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SheetClickListener implements View.OnClickListener {
    public final int mode;
    public final TwoActionSheet sheet;

    public SheetClickListener(TwoActionSheet twoActionSheet, int i) {
        this.mode = i;
        this.sheet = twoActionSheet;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        TwoActionSheet twoActionSheet = this.sheet;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(twoActionSheet, "this$0");
                twoActionSheet.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(twoActionSheet, "this$0");
                twoActionSheet.dismiss();
                twoActionSheet.onSecondary.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(twoActionSheet, "this$0");
                twoActionSheet.dismiss();
                twoActionSheet.onPrimary.invoke();
                return;
        }
    }
}
