/*
 * Forwards a click on a file row to its holder's listener. actionId 0 asks for a preview and any
 * other value asks for removal, each with the holder's absolute adapter position.
 */
package app.scan.helpers;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final int actionId;
    public final FileViewHolder listener;

    public ItemClickListener(FileViewHolder fileViewHolder, int i) {
        this.actionId = i;
        this.listener = fileViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        FileViewHolder fileViewHolder = this.listener;
        switch (this.actionId) {
            case 0:
                Intrinsics.checkNotNullParameter(fileViewHolder, "this$0");
                // The position is read at click time and may be RecyclerView.NO_POSITION (-1) if
                // the holder is no longer bound. It is passed on unchecked.
                fileViewHolder.itemListener.onPreview(fileViewHolder.getAbsoluteAdapterPosition());
                fileViewHolder.getAbsoluteAdapterPosition();
                break;
            default:
                Intrinsics.checkNotNullParameter(fileViewHolder, "this$0");
                fileViewHolder.itemListener.onRemove(fileViewHolder.getAbsoluteAdapterPosition());
                break;
        }
    }
}
