/*
 * Holds one row that serves both font and size choices: a card and a sample text view, looked up
 * once. TextEditAdapter fills it with either a font-rendered name or a number and tints it by
 * selection.
 */
package app.pdf.tools;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import mironor.scanner.docs.creations.R;

public final class FontSizeViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE = 0;

    public final View itemRoot;
    public final TextView sampleText;
    /**
     * Tinted by TextEditAdapter on every bind to show whether this row is the selected one.
     */
    public final CardView extraCard;
    public final TextEditAdapter adapter;

    public FontSizeViewHolder(TextEditAdapter textEditAdapter, View view) {
        super(view);
        this.adapter = textEditAdapter;
        this.itemRoot = view;
        View viewFindViewById = view.findViewById(R.id.card_extra_text_font);
        this.extraCard = (CardView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.tv_sample_font_text);
        this.sampleText = (TextView) viewFindViewById2;
    }
}
