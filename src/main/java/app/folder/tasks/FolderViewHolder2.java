package app.folder.tasks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FolderViewHolder2 extends RecyclerView.ViewHolder {

    public final DocumentItemHolder binding;

    public FolderViewHolder2(View view) {
        super(view);
        // The binding is created once per inflated view and reused on every rebind.
        binding=new DocumentItemHolder(view);
    }

}
