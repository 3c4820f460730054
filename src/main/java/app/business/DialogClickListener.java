/*
 * Handles clicks from OtherBusinessBottomSheet's name-entry form, choosing its action by the index
 * given at construction. The sheet wires indexes 0 and 1 to views that dismiss it and index 2 to
 * the view that submits the typed name.
 */
package app.business;

import android.view.View;
import android.widget.EditText;

import app.binding.MultiStateBinding;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 or 1 takes the submit branch.
     */
    public final int index;
    public final OtherBusinessBottomSheet dialog;

    public DialogClickListener(OtherBusinessBottomSheet dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        OtherBusinessBottomSheet dialog = this.dialog;

        switch (index) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                // This path needs the sheet built with its NameSubmitListener constructor and
                // bindViews already run; with binding still null the else branch throws.
                NameSubmitListener listener = (NameSubmitListener) dialog.communicator;
                MultiStateBinding binding = (MultiStateBinding) dialog.binding;
                if (binding != null) {
                    listener.submitName(((EditText) binding.primaryView).getText().toString());
                    // the submit path ends here once the name has been handed on
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
