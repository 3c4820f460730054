/*
 * Holds the five views of a folder list row, looked up once from the item view when the holder is
 * built. Four lookups use numeric resource ids and one uses R.id.tvName. Each result is
 * null-checked before it is cast, so a missing view stops construction and the message names the
 * id that was expected.
 */
package app.folder.tasks;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import mironor.scanner.docs.pdf.R;

public final class FolderRowViewHolder extends RecyclerView.ViewHolder {
    public final TextView countText;
    public final ImageButton moreButton;
    public final TextView nameText;
    public final ImageView newFolderIcon;
    public final RelativeLayout root;

    public FolderRowViewHolder(View view) {
        super(view);
        // Each result is null-checked and then cast; a view of the wrong widget type throws
        // ClassCastException at that point.
        View findViewById = view.findViewById(2131363595);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.rlMain)");
        this.root = (RelativeLayout) findViewById;
        View findViewById2 = view.findViewById(2131362963);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.iv_new_folder)");
        this.newFolderIcon = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tvName);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.tvName)");
        this.nameText = (TextView) findViewById3;
        View findViewById4 = view.findViewById(2131364097);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.tvFileCount)");
        this.countText = (TextView) findViewById4;
        View findViewById5 = view.findViewById(2131362707);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.ibMore)");
        this.moreButton = (ImageButton) findViewById5;
    }
}
