/*
 * Click listener for FolderNameDialog whose behaviour is chosen by the index given at
 * construction. Index 0 launches runFolderTask in the dialog's scope with the typed name,
 * unchecked. Any index other than 0, 1 or 2 launches runFolderTaskAlt only for names of 1 to 49
 * characters, and 1 and 2 only dismiss. Every branch dismisses after launching, and dismiss nulls
 * the dialog's binding, so the text is copied into a local first.
 */
package app.folder.tasks;

import android.view.View;

import app.databinding.ActionBarBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FolderDialogClickListener implements View.OnClickListener {
    public final int which;
    public final FolderNameDialog dialog;

    public FolderDialogClickListener(FolderNameDialog folderNameDialog, int which) {
        this.which = which;
        this.dialog = folderNameDialog;
    }

    @Override
    public final void onClick(View view) {
        int which = this.which;
        FolderNameDialog folderNameDialog = this.dialog;
        switch (which) {
            case 0:
                Intrinsics.checkNotNullParameter(folderNameDialog, "this$0");
                ActionBarBinding binding = folderNameDialog.binding;
                Intrinsics.checkNotNull(binding);
                String text = binding.nameInput.getText().toString();
                kotlinx.coroutines.BuildersKt.launch(folderNameDialog.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> FolderTaskRunnerKt.runFolderTask(folderNameDialog, text, continuation));
                folderNameDialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(folderNameDialog, "this$0");
                folderNameDialog.dismiss();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(folderNameDialog, "this$0");
                folderNameDialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(folderNameDialog, "this$0");
                ActionBarBinding binding2 = folderNameDialog.binding;
                Intrinsics.checkNotNull(binding2);
                String name = binding2.nameInput.getText().toString();
                // Example: an empty name, or one of 50 or more characters, launches nothing but
                // the dialog still closes; "Receipts", with 8 characters, is launched.
                if (name.length() != 0 && name.length() < 50) {
                    kotlinx.coroutines.BuildersKt.launch(folderNameDialog.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> FolderTaskRunnerAltKt.runFolderTaskAlt(folderNameDialog, name, continuation));
                }
                folderNameDialog.dismiss();
                return;
        }
    }
}
