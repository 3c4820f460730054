/*
 * RecyclerView holder for a folder row that finds its five child views once, at construction, so
 * binding code can reuse them without searching the row again. Each lookup is checked for null and
 * cast to its expected widget type. A row layout missing one of these ids fails here, and a view
 * of the wrong type fails with a ClassCastException.
 */
package app.folder.tasks;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mironor.scanner.docs.pdf.R;
import kotlin.jvm.internal.Intrinsics;

public final class FolderViewHolder extends RecyclerView.ViewHolder {

    public final ImageView thumbnail;
    public final TextView nameText;
    public final RelativeLayout rootLayout;
    public final TextView countText;
    public final ImageButton moreButton;

    public FolderViewHolder(View itemView) {
        super(itemView);
        // Lookups run in field order from rlMain to ibMore; the first missing id stops
        // construction, and the check message quotes the findViewById expression for that id.
        View findViewById = itemView.findViewById(R.id.rlMain);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.rlMain)");
        this.rootLayout = (RelativeLayout) findViewById;

        View findViewById2 = itemView.findViewById(R.id.iv_new_folder);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.iv_new_folder)");
        this.thumbnail = (ImageView) findViewById2;

        View findViewById3 = itemView.findViewById(R.id.tvName);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.tvName)");
        this.nameText = (TextView) findViewById3;

        View findViewById4 = itemView.findViewById(R.id.tvFileCount);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.tvFileCount)");
        this.countText = (TextView) findViewById4;

        View findViewById5 = itemView.findViewById(R.id.ibMore);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.ibMore)");
        this.moreButton = (ImageButton) findViewById5;
    }
}
