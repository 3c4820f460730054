/*
 * Shows each FolderRow as a list row with the tag's name, its item count and a more button.
 * onCreateViewHolder inflates the row layout and stores the parent's context, which
 * FolderClickListener later needs to show the popup menu. onBindViewHolder attaches two
 * FolderClickListener instances per row, each carrying the bound position: action 0 on the more
 * button and action 1 on the whole row.
 */
package app.folderview;

import app.folder.cache.FolderRow;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;
import mironor.scanner.docs.pdf.R;

public final class FolderAdapter extends RecyclerView.Adapter {
    public Context context;
    public final FragmentRef fragmentRef;
    /**
     * Rows are shown in list order. Positions index straight into this list, and listeners keep
     * the position from bind time.
     */
    public final ArrayList folders = new ArrayList();
    /**
     * When true, tapping a row returns the tag's id to the calling activity instead of opening the
     * folder.
     */
    public boolean isSelectMode;

    public FolderAdapter(FragmentRef fragmentRef) {
        this.fragmentRef = fragmentRef;
    }

    @Override
    public final int getItemCount() {
        return this.folders.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int i) {
        Intrinsics.checkNotNullParameter(vh, "vh");
        FolderViewHolder folderViewHolder = (FolderViewHolder) vh;
        folderViewHolder.newFolderIcon.setImageResource(R.drawable.ic_folder_tag);
        ArrayList arrayList = this.folders;
        String name = ((FolderRow) arrayList.get(i)).tag.getName();
        TextView textView = folderViewHolder.nameView;
        textView.setText(name);
        Long id = ((FolderRow) arrayList.get(i)).tag.getId();
        // A tag with id -666 gets no menu listener, and its more button is made invisible below. A
        // null id counts as an ordinary tag.
        if (id == null || id.longValue() != -666) {
            folderViewHolder.moreButton.setOnClickListener(new FolderClickListener(this, i, 0));
        }
        ((View) folderViewHolder.mainLayout).setOnClickListener(new FolderClickListener(this, i, 1));
        folderViewHolder.countView.setText(String.valueOf(((FolderRow) arrayList.get(i)).itemCount));
        Long id2 = ((FolderRow) arrayList.get(i)).tag.getId();
        if (id2 == null || id2.longValue() != -666) {
            ((View) folderViewHolder.moreButton).setVisibility(0);
        } else {
            ((View) folderViewHolder.moreButton).setVisibility(4);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_folder_row, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(viewGroup.context)\n…folder, viewGroup, false)");
        FolderViewHolder folderViewHolder = new FolderViewHolder(inflate);
        Context context2 = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "viewGroup.context");
        this.context = context2;
        return folderViewHolder;
    }
}
