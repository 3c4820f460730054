/*
 * Click listener for TextSheet's two buttons, chosen by mode: 0 only dismisses, and any other
 * value runs onAction and then dismisses. The action therefore runs while the sheet is still
 * showing.
 */
package app.documents;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SheetButtonListener implements View.OnClickListener {
    public final int mode;
    public final TextSheet sheet;

    public SheetButtonListener(TextSheet textSheet, int i) {
        this.mode = i;
        this.sheet = textSheet;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        TextSheet textSheet = this.sheet;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(textSheet, "this$0");
                textSheet.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(textSheet, "this$0");
                textSheet.onAction.invoke();
                textSheet.dismiss();
                return;
        }
    }
}
