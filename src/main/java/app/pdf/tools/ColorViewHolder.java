/*
 * Caches one color-palette row's views: the constructor finds the palette card and the
 * selected-color marker once, so binding needs no repeated lookups. The adapter and the row view
 * are each stored under several field names that point at the same two objects.
 */
package app.pdf.tools;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import mironor.scanner.docs.creations.R;

public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public final CardView colorPalletCard;
    public final View selectedColorView;

    public final View view;
    public final TextEditAdapter myLogic;
    /** The adapter and the row's view under the names TextEditAdapter's bind reads (as FontSizeViewHolder's). */
    public final TextEditAdapter owner;
    public final View itemRoot;

    public ColorViewHolder(TextEditAdapter myLogic, View view) {
        super(view);
        this.view = view;
        this.myLogic = myLogic;
        this.owner = myLogic;
        this.itemRoot = view;
        CardView palletCard = view.findViewById(R.id.card_color_pallet);
        colorPalletCard = palletCard;
        View selectedView = view.findViewById(R.id.highlighter_selected_color);
        // Throws at construction if the layout lacks the selected-color marker; the card lookup
        // above is left unchecked and may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(selectedView, "view.findViewById(R.id.highlighter_selected_color)");
        selectedColorView = selectedView;
    }
}
