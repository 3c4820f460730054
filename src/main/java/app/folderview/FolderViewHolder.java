/*
 * Looks up the five views of one folder row once, so FolderAdapter can rebind them without
 * searching the layout again on each scroll.
 */
package app.folderview;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import mironor.scanner.docs.pdf.R;

public final class FolderViewHolder extends RecyclerView.ViewHolder {
    public final ImageButton moreButton;
    public final TextView countView;
    public final RelativeLayout mainLayout;
    public final TextView nameView;
    public final ImageView newFolderIcon;

    /**
     * Each lookup is checked right away, so a layout missing rlMain, iv_new_folder, tvName,
     * tvFileCount or ibMore fails when the holder is built rather than at bind time.
     */
    public FolderViewHolder(View view) {
        super(view);
        // The views are also cast to fixed types, so a layout that uses another widget class for
        // an id throws ClassCastException here.
        View findViewById = view.findViewById(R.id.rlMain);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.rlMain)");
        this.mainLayout = (RelativeLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.iv_new_folder);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.iv_new_folder)");
        this.newFolderIcon = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tvName);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.tvName)");
        this.nameView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.tvFileCount);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.tvFileCount)");
        this.countView = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.ibMore);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.ibMore)");
        this.moreButton = (ImageButton) findViewById5;
    }
}
