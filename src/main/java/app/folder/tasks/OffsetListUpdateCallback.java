/*
 * Lets a differ that works on one section of a list report positions in whole-adapter terms. Each
 * event is forwarded with its positions raised by the size of the leading section:
 * FileFolderListAdapter.getFolderCount for kind 0, and FolderGridAdapter.getItemsSize for any
 * other kind. Counts and payloads pass through unchanged.
 */
package app.folder.tasks;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Forwards list updates to another callback, shifting positions past the adapter's leading items.
 */
public final class OffsetListUpdateCallback implements androidx.recyclerview.widget.ListUpdateCallback {
    public final int kind;
    public final androidx.recyclerview.widget.ListUpdateCallback callback;
    /**
     * This adapter is cast on every call to the type that matches kind, so a mismatched pair
     * throws ClassCastException at the first update.
     */
    public final RecyclerView.Adapter offsetProvider;

    public OffsetListUpdateCallback(androidx.recyclerview.widget.ListUpdateCallback callback, RecyclerView.Adapter adapterBase, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.offsetProvider = adapterBase;
    }


    @Override
    public final void onInserted(int position, int count) {
        switch (this.kind) {
            case 0:
                // The offset is read on each event rather than cached, so it follows the current
                // leading count. For example, with 3 folders an insert at 0 is reported at
                // position 3.
                this.callback.onInserted(((FileFolderListAdapter) this.offsetProvider).getFolderCount() + position, count);
                return;
            default:
                this.callback.onInserted(((FolderGridAdapter) this.offsetProvider).getItemsSize() + position, count);
                return;
        }
    }

    @Override
    public final void onRemoved(int position, int count) {
        switch (this.kind) {
            case 0:
                // A removal shifts by the same offset: with 3 folders, removing 2 items at 1 is
                // reported as positions 4 and 5.
                this.callback.onRemoved(((FileFolderListAdapter) this.offsetProvider).getFolderCount() + position, count);
                return;
            default:
                this.callback.onRemoved(((FolderGridAdapter) this.offsetProvider).getItemsSize() + position, count);
                return;
        }
    }

    @Override
    public final void onChanged(int position, int count, Object payload) {
        switch (this.kind) {
            case 0:
                // The payload is passed through untouched, so partial rebinds still work after the
                // shift.
                this.callback.onChanged(((FileFolderListAdapter) this.offsetProvider).getFolderCount() + position, count, payload);
                return;
            default:
                this.callback.onChanged(((FolderGridAdapter) this.offsetProvider).getItemsSize() + position, count, payload);
                return;
        }
    }

    @Override
    public final void onMoved(int fromPosition, int toPosition) {
        switch (this.kind) {
            case 0:
                // Both ends shift by the same offset. For example, with 2 folders a move from 1 to
                // 4 becomes a move from 3 to 6.
                this.callback.onMoved(((FileFolderListAdapter) this.offsetProvider).getFolderCount() + fromPosition, ((FileFolderListAdapter) this.offsetProvider).getFolderCount() + toPosition);
                return;
            default:
                this.callback.onMoved(((FolderGridAdapter) this.offsetProvider).getItemsSize() + fromPosition, ((FolderGridAdapter) this.offsetProvider).getItemsSize() + toPosition);
                return;
        }
    }
}
