/*
 * One click listener type serves all four AddPagesDialog buttons, told apart by the index given at
 * construction. Indices 0, 1 and 2 run the dialog's add, scan or import callback and then dismiss
 * the sheet; any other index only dismisses.
 */
package app.folder.tasks;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final int index;
    public final AddPagesDialog dialog;

    public BottomSheetClickListener(AddPagesDialog addPagesDialog, int index) {
        this.index = index;
        this.dialog = addPagesDialog;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        AddPagesDialog addPagesDialog = this.dialog;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(addPagesDialog, "this$0");
                addPagesDialog.onAddPages.invoke();
                addPagesDialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(addPagesDialog, "this$0");
                addPagesDialog.onScanPages.invoke();
                addPagesDialog.dismiss();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(addPagesDialog, "this$0");
                addPagesDialog.onImport.invoke();
                addPagesDialog.dismiss();
                return;
            // Index 3, the close button, lands here, as would any index other than 0, 1 or 2.
            default:
                Intrinsics.checkNotNullParameter(addPagesDialog, "this$0");
                addPagesDialog.dismiss();
                return;
        }
    }
}
