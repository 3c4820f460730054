/*
 * Runs one of a MultiModeBottomSheet's two stored callbacks on click, chosen by i fixed at
 * construction: 0 runs primary, and any other value runs data.
 */
package app.cards.listeners;

import android.view.View;

import app.sheets2.MultiModeBottomSheet;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int i;
    public final MultiModeBottomSheet dialog;

    public DialogActionClickListener(MultiModeBottomSheet dialog, int i) {
        this.i = i;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        int i = this.i;
        MultiModeBottomSheet sheet = this.dialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheet, "this$0");
        switch (i) {
            // The callback runs before dismiss, while the sheet is still shown, and the field must
            // hold a Function0 or the cast throws.
            case 0:
                ((kotlin.jvm.functions.Function0) sheet.primary).invoke();
                sheet.dismiss();
                return;
            default:
                ((kotlin.jvm.functions.Function0) sheet.data).invoke();
                sheet.dismiss();
                return;
        }
    }
}
