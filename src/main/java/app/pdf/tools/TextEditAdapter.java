/*
 * Drives a RecyclerView that shows one kind of text option at a time: colors, fonts, sizes or an
 * alignment row, chosen by optionType. The view type is the optionType ordinal. onCreateViewHolder
 * turns it back into a layout and holder class, and onBindViewHolder fills the holder from the
 * matching list and selected index. Taps go to listener objects that receive the communicator and
 * this adapter, so the selection lives in the public fields here and is read again on the next
 * bind. Nothing here derives itemCount from the lists, so it must agree with the list for the
 * current optionType.
 */
package app.pdf.tools;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;


import app.dispatch2.DispatchLambda;

import fonts.FontLoader;

import java.util.ArrayList;
import java.util.List;

import mironor.scanner.docs.creations.R;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import util.MapUtils;

public final class TextEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final TextEditCommunicator communicator;

    public final Context context;

    /**
     * Decides which list and holder kind every position uses; starts as FONT.
     */
    public OptionType optionType;
    /**
     * Returned unchanged by getItemCount and starts at -1. It must equal the size of the active
     * list, or the get(position) calls in onBindViewHolder throw IndexOutOfBoundsException.
     */
    public int itemCount;

    /**
     * Color strings for Color.parseColor, such as "#FF0000"; starts empty.
     */
    public List<String> colors;

    public ArrayList<String> fonts;

    public List<Integer> sizes;
    /**
     * Index of the color item that shows its marker; Java's default of 0 highlights the first
     * color until it is changed.
     */
    public int selectedColor;
    public int selectedFont;
    public int selectedSize;
    /**
     * Current alignment; the alignment branch of onBindViewHolder redraws from it and
     * AlignmentClickListener overwrites it.
     */
    public Alignment alignment;

    public TextEditAdapter(TextEditCommunicator textEditCommunicator, Context context) {
        Intrinsics.checkNotNullParameter(textEditCommunicator, "communicator");
        Intrinsics.checkNotNullParameter(context, "context");
        this.communicator = textEditCommunicator;
        this.context = context;
        this.optionType = OptionType.FONT;
        this.itemCount = -1;
        this.colors = EmptyList.INSTANCE;
        this.fonts = new ArrayList<>();
        this.sizes = EmptyList.INSTANCE;
        // Size index 1 starts highlighted; for example, with sizes 12, 16 and 20 the 16 row is
        // drawn as selected.
        this.selectedSize = 1;
        this.alignment = Alignment.CENTER;
    }

    @Override
    public final int getItemCount() {
        return this.itemCount;
    }

    @Override
    public final int getItemViewType(int position) {
        // Every position reports the same type, so the whole list changes layout together when
        // optionType changes; for example, COLOR gives 1 and ALIGNMENT gives 0.
        return this.optionType.ordinal();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The holder casts below hold because onCreateViewHolder chose the holder class from the
        // same optionType ordinal.
        boolean isColor = this.optionType == OptionType.COLOR;
        TextEditCommunicator textEditCommunicator = this.communicator;
        if (isColor) {
            ColorViewHolder colorViewHolder = (ColorViewHolder) holder;
            String color = this.colors.get(position);
            Intrinsics.checkNotNullParameter(color, "color");
            Intrinsics.checkNotNullParameter(textEditCommunicator, "communicator");
            // Color.parseColor throws IllegalArgumentException on an unrecognized string, so a bad
            // entry in colors makes this bind fail.
            ColorStateList colorStateListValueOf = ColorStateList.valueOf(Color.parseColor(color));
            colorViewHolder.colorPalletCard.setBackgroundTintList(colorStateListValueOf);
            TextEditAdapter textEditAdapter = colorViewHolder.owner;
            int selectedIndex = textEditAdapter.selectedColor;
            View view = colorViewHolder.selectedColorView;
            // VISIBLE (0) shows the marker on the selected color. INVISIBLE (4) hides it but keeps
            // its space, so the item does not change size.
            if (selectedIndex == position) {
                view.setVisibility(0);
            } else {
                view.setVisibility(4);
            }
            // A new listener is set on every bind, so a recycled row never keeps the click target
            // of its previous position.
            ToolActionClickListener toolActionClickListener = new ToolActionClickListener(position, 0, textEditCommunicator, color, textEditAdapter);
            colorViewHolder.itemRoot.setOnClickListener(toolActionClickListener);
            return;
        }
        if (this.optionType == OptionType.FONT) {
            FontSizeViewHolder fontSizeViewHolder = (FontSizeViewHolder) holder;
            String extraTextFont = this.fonts.get(position);
            Intrinsics.checkNotNullParameter(extraTextFont, "extraTextFont");
            Intrinsics.checkNotNullParameter(textEditCommunicator, "communicator");
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "context");
            TextView tvSampleFont = fontSizeViewHolder.sampleText;
            Intrinsics.checkNotNullExpressionValue(tvSampleFont, "tvSampleFont");
            // The request string is built from the font name and a fixed weight of 400. It goes to
            // FontLoader.load together with the sample TextView and a callback built from this
            // holder and the font name. checkNotNull throws if buildQuery returned null.
            DispatchLambda dispatchLambda = new DispatchLambda(3, fontSizeViewHolder, extraTextFont);
            String query = MapUtils.buildQuery("name=", extraTextFont, "&weight=400");
            Lazy lazy = FontLoader.loader;
            Intrinsics.checkNotNull(query);
            FontLoader.load(context, query, tvSampleFont, dispatchLambda);
            TextEditAdapter textEditAdapter2 = fontSizeViewHolder.adapter;
            int selectedIndex = textEditAdapter2.selectedFont;
            CardView extraCard = fontSizeViewHolder.extraCard;
            View view2 = fontSizeViewHolder.itemRoot;
            // Both branches set the card tint and the text color, so a recycled row never keeps
            // the colors of the other state.
            if (selectedIndex == position) {
                ColorStateList colorStateListValueOf2 = ColorStateList.valueOf(view2.getResources().getColor(R.color.color_383838));
                extraCard.setBackgroundTintList(colorStateListValueOf2);
                tvSampleFont.setTextColor(view2.getResources().getColor(R.color.color_FFFFFE));
            } else {
                ColorStateList colorStateListValueOf3 = ColorStateList.valueOf(view2.getResources().getColor(R.color.color_939393));
                extraCard.setBackgroundTintList(colorStateListValueOf3);
                tvSampleFont.setTextColor(view2.getResources().getColor(R.color.color_6a6464));
            }
            // The listener is rebuilt with this row's font name on every bind.
            view2.setOnClickListener(new ChoiceClickListener(6, textEditCommunicator, extraTextFont, textEditAdapter2));
            return;
        }
        // COLOR and FONT have already returned, so failing this test means ALIGNMENT. Position is
        // not read, so every alignment item draws the same stored alignment.
        if (this.optionType != OptionType.SIZE) {
            AlignmentViewHolder alignmentViewHolder = (AlignmentViewHolder) holder;
            Intrinsics.checkNotNullParameter(textEditCommunicator, "communicator");
            TextEditAdapter textEditAdapter3 = alignmentViewHolder.adapter;
            Alignment alignment = textEditAdapter3.alignment;
            // Any value other than CENTER or START, including null, draws the end card as
            // selected.
            if (alignment == Alignment.CENTER) {
                alignmentViewHolder.selectCenter();
            } else if (alignment == Alignment.START) {
                alignmentViewHolder.selectStart();
            } else {
                alignmentViewHolder.selectEnd();
            }
            // Indices 0, 1 and 2 tie the start, center and end cards to the matching cases of
            // AlignmentClickListener.onClick.
            AlignmentClickListener alignmentClickListener = new AlignmentClickListener(alignmentViewHolder, textEditAdapter3, textEditCommunicator, 0);
            alignmentViewHolder.startCard.setOnClickListener(alignmentClickListener);
            AlignmentClickListener alignmentClickListener2 = new AlignmentClickListener(alignmentViewHolder, textEditAdapter3, textEditCommunicator, 1);
            alignmentViewHolder.centerCard.setOnClickListener(alignmentClickListener2);
            AlignmentClickListener alignmentClickListener3 = new AlignmentClickListener(alignmentViewHolder, textEditAdapter3, textEditCommunicator, 2);
            alignmentViewHolder.endCard.setOnClickListener(alignmentClickListener3);
            return;
        }
        // The remaining case is SIZE. It reuses FontSizeViewHolder but shows the number as plain
        // text instead of loading a font; for example, size 18 displays "18".
        FontSizeViewHolder fontSizeViewHolder2 = (FontSizeViewHolder) holder;
        int size = this.sizes.get(position).intValue();
        Intrinsics.checkNotNullParameter(textEditCommunicator, "communicator");
        String string = String.valueOf(size);
        TextView textView = fontSizeViewHolder2.sampleText;
        textView.setText(string);
        TextEditAdapter textEditAdapter4 = fontSizeViewHolder2.adapter;
        int selectedIndex = textEditAdapter4.selectedSize;
        CardView cardView = fontSizeViewHolder2.extraCard;
        View view3 = fontSizeViewHolder2.itemRoot;
        if (selectedIndex == position) {
            ColorStateList colorStateListValueOf4 = ColorStateList.valueOf(view3.getResources().getColor(R.color.color_383838));
            cardView.setBackgroundTintList(colorStateListValueOf4);
            textView.setTextColor(view3.getResources().getColor(R.color.color_FFFFFE));
        } else {
            ColorStateList colorStateListValueOf5 = ColorStateList.valueOf(view3.getResources().getColor(R.color.color_939393));
            cardView.setBackgroundTintList(colorStateListValueOf5);
            textView.setTextColor(view3.getResources().getColor(R.color.color_6a6464));
        }
        // Unlike the font listener, TextSizeClickListener receives both the size value and its
        // position.
        view3.setOnClickListener(new TextSizeClickListener(textEditCommunicator, size, textEditAdapter4, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder alignmentViewHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Maps the ordinal from getItemViewType back to a layout. FONT and SIZE share one layout
        // and holder class, and any other type, which here means ALIGNMENT, gets the alignment
        // layout.
        if (viewType == OptionType.COLOR.ordinal()) {
            LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            // The parent is still passed so its layout params apply to the inflated root.
            View viewInflate = layoutInflaterFrom.inflate(R.layout.layout_color_pallet, parent, false);
            Intrinsics.checkNotNullExpressionValue(viewInflate, "from(parent.context)\n   \u2026or_pallet, parent, false)");
            alignmentViewHolder = new ColorViewHolder(this, viewInflate);
        } else if (viewType == OptionType.FONT.ordinal()) {
            LayoutInflater layoutInflaterFrom2 = LayoutInflater.from(parent.getContext());
            View viewInflate2 = layoutInflaterFrom2.inflate(R.layout.layout_extra_text_font_or_size, parent, false);
            Intrinsics.checkNotNullExpressionValue(viewInflate2, "from(parent.context)\n   \u2026t_or_size, parent, false)");
            alignmentViewHolder = new FontSizeViewHolder(this, viewInflate2);
        } else if (viewType == OptionType.SIZE.ordinal()) {
            LayoutInflater layoutInflaterFrom3 = LayoutInflater.from(parent.getContext());
            View viewInflate3 = layoutInflaterFrom3.inflate(R.layout.layout_extra_text_font_or_size, parent, false);
            Intrinsics.checkNotNullExpressionValue(viewInflate3, "from(parent.context)\n   \u2026t_or_size, parent, false)");
            alignmentViewHolder = new FontSizeViewHolder(this, viewInflate3);
        } else {
            LayoutInflater layoutInflaterFrom4 = LayoutInflater.from(parent.getContext());
            View viewInflate4 = layoutInflaterFrom4.inflate(R.layout.layout_extra_text_edit_alignment, parent, false);
            Intrinsics.checkNotNullExpressionValue(viewInflate4, "from(parent.context)\n   \u2026alignment, parent, false)");
            alignmentViewHolder = new AlignmentViewHolder(this, viewInflate4);
        }
        return alignmentViewHolder;
    }
}
