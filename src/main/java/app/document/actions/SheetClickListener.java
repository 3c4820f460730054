/*
 * One click handler class shared by the action sheet's buttons. The action code picks which of the
 * sheet's callbacks runs, and every case dismisses the sheet afterwards.
 */
package app.document.actions;

import android.view.View;

public final class SheetClickListener implements View.OnClickListener {
    public final int action;
    public final ActionSheetDialog sheet;

    public SheetClickListener(ActionSheetDialog actionSheetDialog, int action2) {
        this.action = action2;
        this.sheet = actionSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        ActionSheetDialog sheet = this.sheet;
        // Code 0 runs the secondary callback, 1 runs the primary, and any other value runs the
        // tertiary.
        switch(this.action) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.onSecondaryAction.invoke();
                // Dismiss comes after the callback, and it also clears the sheet's binding.
                sheet.dismiss();
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.onPrimaryAction.invoke();
                sheet.dismiss();
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.onTertiaryAction.invoke();
                sheet.dismiss();
                return;
        }
    }
}
