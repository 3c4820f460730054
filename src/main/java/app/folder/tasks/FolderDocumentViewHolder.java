/*
 * Holds one inflated document row and wraps it once in a DocumentItemHolder whose views the
 * adapter binds.
 */
package app.folder.tasks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FolderDocumentViewHolder extends RecyclerView.ViewHolder {

    public final DocumentItemHolder binding;

    public FolderDocumentViewHolder(View view) {
        super(view);
        binding=new DocumentItemHolder(view);
    }

}
