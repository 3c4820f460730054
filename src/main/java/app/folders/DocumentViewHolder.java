/*
 * RecyclerView holder that builds a DocumentItemViewHolder once per item view, so rebinding reuses
 * the same looked-up views.
 */
package app.folders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for a document item view.
 */
public final class DocumentViewHolder extends RecyclerView.ViewHolder {
    public final DocumentItemViewHolder binding;

    public DocumentViewHolder(View itemView) {
        super(itemView);
        this.binding = new DocumentItemViewHolder(itemView);
    }

}
