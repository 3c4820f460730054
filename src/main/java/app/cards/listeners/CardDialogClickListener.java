/*
 * Handles a click in a CardActivity dialog, with the index i fixed at construction choosing the
 * action: 0 clicks the activity's negative button, 1 shows its loading state, and any other value
 * only closes the dialog.
 */
package app.cards.listeners;

import android.app.Dialog;
import android.view.View;

import binding2.HomeBinding;

import mironor.scanner.docs.creations.ui.cards.filltemplate.card.CardActivity;

public final class CardDialogClickListener implements View.OnClickListener {
    public final int i;
    public final CardActivity activity;
    public final Dialog dialog;

    public CardDialogClickListener(CardActivity cardActivity, Dialog dialog, int i) {
        this.i = i;
        this.activity = cardActivity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        CardActivity cardActivity = this.activity;
        Dialog dialog = this.dialog;
        int i = this.i;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");

        switch (i) {
            case 0:
                HomeBinding homeBinding = cardActivity.binding;
                // If binding was never set, this throws before dismiss is reached, so the dialog
                // stays open.
                if (homeBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // performClick runs whatever listener that button already has, so this path shares
                // its behaviour.
                homeBinding.negativeButton.performClick();
                dialog.dismiss();
                return;
            case 1:
                cardActivity.showLoadingState();
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
