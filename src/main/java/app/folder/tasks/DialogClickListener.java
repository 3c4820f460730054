/*
 * Handles button clicks inside a FolderBottomSheet. Kind 0 runs the sheet's stored callback, and
 * any other kind cancels the sheet.
 */
package app.folder.tasks;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final FolderBottomSheet dialog;

    public DialogClickListener(FolderBottomSheet folderBottomSheet, int kind) {
        this.kind = kind;
        this.dialog = folderBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                // This branch does not dismiss the sheet itself; it only invokes the stored
                // function.
                this.dialog.callback.invoke();
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                this.dialog.cancel();
                break;
        }
    }
}
