/*
 * Caches the views of one page row: the card, thumbnail, page number, selector icon and drag
 * overlay. Each lookup is checked once in the constructor, so a layout missing an id fails when
 * the holder is created, not when a row is bound.
 */
package pageselector;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mironor.scanner.docs.pdf.R;
import kotlin.jvm.internal.Intrinsics;

public final class PageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView folderImage;
    public final ImageView selectorIcon;
    public final View overlay;
    public final TextView numberText;
    public final RelativeLayout rlFolder;

    /**
     * Each found view is checked non-null and then cast; a wrong view type in the layout raises a
     * ClassCastException here.
     */
    public PageViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.rl_folder);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.rl_folder)");
        this.rlFolder = (RelativeLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.folder_image);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.folder_image)");
        this.folderImage = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tvNo);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.tvNo)");
        this.numberText = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.iv_selector);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.iv_selector)");
        this.selectorIcon = (ImageView) findViewById4;
        View findViewById5 = view.findViewById(R.id.viewOverlay);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.viewOverlay)");
        // The overlay is kept as a plain View, since the adapter only toggles its visibility.
        this.overlay = findViewById5;
    }
}
