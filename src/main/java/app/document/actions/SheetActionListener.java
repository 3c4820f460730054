/*
 * Click handler for a SheetActions sheet, choosing the callback by the action code given at
 * construction.
 */
package app.document.actions;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SheetActionListener implements View.OnClickListener {
    public final int action;
    public final SheetActions sheet;

    public SheetActionListener(SheetActions sheetActions, int action) {
        this.action = action;
        this.sheet = sheetActions;
    }

    @Override
    public final void onClick(View v) {
        // Code 0 hands the sheet to onShare and leaves it open; 1 runs onDelete, 2 onPrimaryAction
        // and any other code onCopy, each then dismissing the sheet, so the callback runs while it
        // is still showing.
        switch (this.action) {
            case 0:
                SheetActions actions = this.sheet;
                BottomSheetDialog dialog = actions.sheet;
                actions.onShare.invoke(dialog);
                break;
            case 1:
                SheetActions actions2 = this.sheet;
                actions2.onDelete.invoke();
                actions2.sheet.dismiss();
                break;
            case 2:
                SheetActions actions3 = this.sheet;
                actions3.onPrimaryAction.invoke();
                actions3.sheet.dismiss();
                break;
            default:
                SheetActions actions4 = this.sheet;
                actions4.onCopy.invoke();
                actions4.sheet.dismiss();
                break;
        }
    }
}
