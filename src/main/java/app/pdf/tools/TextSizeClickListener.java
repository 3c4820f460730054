/*
 * Handles a tap on a font-size row: it resizes the text of the CardActivity's search field and
 * moves the adapter's size selection to the tapped row.
 */
package app.pdf.tools;

import android.view.View;

import binding2.HomeBinding;

import mironor.scanner.docs.creations.ui.cards.filltemplate.card.CardActivity;

public final class TextSizeClickListener implements View.OnClickListener {
    public final TextEditCommunicator communicator;
    public final int sizeLevel;
    public final TextEditAdapter owner;
    public final int position;

    public TextSizeClickListener(TextEditCommunicator communicator, int sizeLevel, TextEditAdapter owner, int position) {
        this.communicator = communicator;
        this.sizeLevel = sizeLevel;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        TextEditCommunicator communicator = this.communicator;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(communicator, "$communicator");
        TextEditAdapter owner = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        // The communicator must be a CardActivity or the cast throws; a binding not yet set throws
        // UninitializedPropertyAccessException.
        HomeBinding binding = ((CardActivity) communicator).binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size is in raw pixels: sizeLevel 4 gives 20
        // px.
        binding.searchField.setTextSize(0, sizeLevel * 5.0f);
        // The old selected row is notified before selectedSize is overwritten, so both the old and
        // the new row rebind.
        owner.notifyItemChanged(owner.selectedSize);
        owner.selectedSize = position;
        owner.notifyItemChanged(position);
    }
}
