/*
 * Holds the views of one alignment row, three tappable cards each paired with an icon, and paints
 * which of the three is selected. The constructor looks up all six views once. selectStart,
 * selectCenter and selectEnd each re-tint every card and every icon, giving the chosen pair the
 * selected colors and the other two pairs the unselected ones. Because every call sets all six
 * tints, the row's look depends only on the last call, and no reset is needed between selections.
 * TextEditAdapter calls one of these when binding, and AlignmentClickListener calls one on each
 * tap.
 */
package app.pdf.tools;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import mironor.scanner.docs.creations.R;

public final class AlignmentViewHolder extends RecyclerView.ViewHolder {

    /**
     * Inflated row root; the select methods use it only to reach Resources for their color
     * lookups.
     */
    public final View itemRoot;
    public final CardView startCard;
    public final CardView centerCard;
    public final CardView endCard;
    /**
     * Tinted with the selected icon color only by selectStart, so it is treated as the partner of
     * startCard.
     */
    public final ImageView leftIcon;
    public final ImageView centerIcon;
    public final ImageView endIcon;
    /**
     * Owning adapter, read by TextEditAdapter during binding to fetch the stored alignment and
     * hand it to the click listeners.
     */
    public final TextEditAdapter adapter;

    public AlignmentViewHolder(TextEditAdapter textEditAdapter, View view) {
        super(view);
        this.adapter = textEditAdapter;
        this.itemRoot = view;
        // Each lookup is cast straight to its widget class. If the layout lacks an id,
        // findViewById returns null and the first select call fails on that field. If an id has
        // the wrong widget type, the cast throws here.
        View viewFindViewById = view.findViewById(R.id.card_alignment_start);
        this.startCard = (CardView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.card_alignment_center);
        this.centerCard = (CardView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.card_alignment_end);
        this.endCard = (CardView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.iv_alignment_left);
        this.leftIcon = (ImageView) viewFindViewById4;
        View viewFindViewById5 = view.findViewById(R.id.iv_alignment_center);
        this.centerIcon = (ImageView) viewFindViewById5;
        View viewFindViewById6 = view.findViewById(R.id.iv_alignment_end);
        this.endIcon = (ImageView) viewFindViewById6;
    }

    /**
     * Gives the center card and centerIcon the selected colors and the start and end pairs the
     * unselected ones. Cards take a background tint and icons an image tint, each from its own
     * selected/unselected color pair.
     */
    public final void selectCenter() {
        View view = this.itemRoot;
        CardView cardView = this.centerCard;
        // ColorStateList.valueOf wraps a single color for every state, so the card keeps the same
        // tint when pressed or focused.
        ColorStateList colorStateListValueOf = ColorStateList.valueOf(view.getResources().getColor(R.color.color_alignment_bg_selected));
        cardView.setBackgroundTintList(colorStateListValueOf);
        CardView cardView2 = this.startCard;
        ColorStateList colorStateListValueOf2 = ColorStateList.valueOf(view.getResources().getColor(R.color.color_alignment_bg_unselected));
        cardView2.setBackgroundTintList(colorStateListValueOf2);
        CardView cardView3 = this.endCard;
        ColorStateList colorStateListValueOf3 = ColorStateList.valueOf(view.getResources().getColor(R.color.color_alignment_bg_unselected));
        cardView3.setBackgroundTintList(colorStateListValueOf3);
        ImageView imageView = this.leftIcon;
        ColorStateList colorStateListValueOf4 = ColorStateList.valueOf(view.getResources().getColor(R.color.color_alignment_inside_bg_unselected));
        imageView.setImageTintList(colorStateListValueOf4);
        ImageView imageView2 = this.centerIcon;
        ColorStateList colorStateListValueOf5 = ColorStateList.valueOf(view.getResources().getColor(R.color.color_alignment_inside_bg_selected));
        imageView2.setImageTintList(colorStateListValueOf5);
        ImageView imageView3 = this.endIcon;
        ColorStateList colorStateListValueOf6 = ColorStateList.valueOf(view.getResources().getColor(R.color.color_alignment_inside_bg_unselected));
        imageView3.setImageTintList(colorStateListValueOf6);
    }

    /**
     * Same steps as selectCenter, with the end card and endIcon as the selected pair.
     */
    public final void selectEnd() {
        View view = this.itemRoot;
        CardView cardView = this.endCard;
        ColorStateList colorStateListValueOf = ColorStateList.valueOf(view.getResources().getColor(R.color.color_alignment_bg_selected));
        cardView.setBackgroundTintList(colorStateListValueOf);
        CardView cardView2 = this.centerCard;
        ColorStateList colorStateListValueOf2 = ColorStateList.valueOf(view.getResources().getColor(R.color.color_alignment_bg_unselected));
        cardView2.setBackgroundTintList(colorStateListValueOf2);
        CardView cardView3 = this.startCard;
        ColorStateList colorStateListValueOf3 = ColorStateList.valueOf(view.getResources().getColor(R.color.color_alignment_bg_unselected));
        cardView3.setBackgroundTintList(colorStateListValueOf3);
        ImageView imageView = this.leftIcon;
        ColorStateList colorStateListValueOf4 = ColorStateList.valueOf(view.getResources().getColor(R.color.color_alignment_inside_bg_unselected));
        imageView.setImageTintList(colorStateListValueOf4);
        ImageView imageView2 = this.centerIcon;
        ColorStateList colorStateListValueOf5 = ColorStateList.valueOf(view.getResources().getColor(R.color.color_alignment_inside_bg_unselected));
        imageView2.setImageTintList(colorStateListValueOf5);
        ImageView imageView3 = this.endIcon;
        ColorStateList colorStateListValueOf6 = ColorStateList.valueOf(view.getResources().getColor(R.color.color_alignment_inside_bg_selected));
        imageView3.setImageTintList(colorStateListValueOf6);
    }

    /**
     * Same steps as selectCenter, with the start card and leftIcon as the selected pair.
     * TextEditAdapter also calls it when the stored alignment is START.
     */
    public final void selectStart() {
        View view = this.itemRoot;
        CardView cardView = this.startCard;
        ColorStateList colorStateListValueOf = ColorStateList.valueOf(view.getResources().getColor(R.color.color_alignment_bg_selected));
        cardView.setBackgroundTintList(colorStateListValueOf);
        CardView cardView2 = this.centerCard;
        ColorStateList colorStateListValueOf2 = ColorStateList.valueOf(view.getResources().getColor(R.color.color_alignment_bg_unselected));
        cardView2.setBackgroundTintList(colorStateListValueOf2);
        CardView cardView3 = this.endCard;
        ColorStateList colorStateListValueOf3 = ColorStateList.valueOf(view.getResources().getColor(R.color.color_alignment_bg_unselected));
        cardView3.setBackgroundTintList(colorStateListValueOf3);
        ImageView imageView = this.leftIcon;
        ColorStateList colorStateListValueOf4 = ColorStateList.valueOf(view.getResources().getColor(R.color.color_alignment_inside_bg_selected));
        imageView.setImageTintList(colorStateListValueOf4);
        ImageView imageView2 = this.centerIcon;
        ColorStateList colorStateListValueOf5 = ColorStateList.valueOf(view.getResources().getColor(R.color.color_alignment_inside_bg_unselected));
        imageView2.setImageTintList(colorStateListValueOf5);
        ImageView imageView3 = this.endIcon;
        ColorStateList colorStateListValueOf6 = ColorStateList.valueOf(view.getResources().getColor(R.color.color_alignment_inside_bg_unselected));
        imageView3.setImageTintList(colorStateListValueOf6);
    }
}
