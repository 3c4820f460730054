/*
 * Handles a tap on one of the three alignment cards in an alignment row. It marks the tapped card
 * as selected in the row, stores the new alignment on the adapter and passes it to the
 * communicator. TextEditAdapter creates three of these for each bound alignment row, with index 0,
 * 1 and 2, and all three share one holder, adapter and communicator. The adapter field written
 * here is what the adapter reads on the next bind to redraw the row.
 */
package app.pdf.tools;

import android.view.View;

import mironor.scanner.docs.creations.ui.cards.filltemplate.card.CardActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AlignmentClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and read only by the switch in onClick to decide which card was
     * tapped.
     */
    public final int index;
    public final AlignmentViewHolder holder;
    public final TextEditAdapter adapter;
    public final TextEditCommunicator communicator;

    public AlignmentClickListener(AlignmentViewHolder alignmentViewHolder, TextEditAdapter textEditAdapter, TextEditCommunicator textEditCommunicator, int i) {
        this.index = i;
        this.holder = alignmentViewHolder;
        this.adapter = textEditAdapter;
        this.communicator = textEditCommunicator;
    }

    @Override
    public final void onClick(View view) {
        Alignment alignment;
        AlignmentViewHolder alignmentViewHolder = this.holder;
        TextEditAdapter textEditAdapter = this.adapter;
        TextEditCommunicator textEditCommunicator = this.communicator;

        // 0 selects start, 1 selects center, anything else selects end
        switch (this.index) {
            case 0:
                // Each case throws before changing anything if one of the captured references is
                // null.
                Intrinsics.checkNotNullParameter(alignmentViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(textEditAdapter, "this$1");
                Intrinsics.checkNotNullParameter(textEditCommunicator, "$communicator");
                // The holder is repainted first, so the row shows the new choice even if nothing
                // rebinds it.
                alignmentViewHolder.selectStart();
                alignment = Alignment.START;
                // The adapter field is written before the communicator is told, so a rebind
                // triggered from there already sees the new value. The communicator must really be
                // a CardActivity, or the cast below throws ClassCastException.
                textEditAdapter.alignment = alignment;
                ((CardActivity) textEditCommunicator).onAlignmentChanged(alignment);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(alignmentViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(textEditAdapter, "this$1");
                Intrinsics.checkNotNullParameter(textEditCommunicator, "$communicator");
                alignmentViewHolder.selectCenter();
                alignment = Alignment.CENTER;
                textEditAdapter.alignment = alignment;
                ((CardActivity) textEditCommunicator).onAlignmentChanged(alignment);
                break;
            default:
                Intrinsics.checkNotNullParameter(alignmentViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(textEditAdapter, "this$1");
                Intrinsics.checkNotNullParameter(textEditCommunicator, "$communicator");
                alignmentViewHolder.selectEnd();
                alignment = Alignment.END;
                textEditAdapter.alignment = alignment;
                ((CardActivity) textEditCommunicator).onAlignmentChanged(alignment);
                break;
        }
    }
}
