package app.folder.tasks;

import app.invalidation.AdapterBase;

/**
 * Forwards list updates to another callback, shifting positions past the adapter's leading items.
 */
public final class OffsetListUpdateCallback implements androidx.recyclerview.widget.S_2 {
    /**
     * kind 0 takes the offset from FolderListAdapter.getFolderCount, any other kind from
     * FolderGridAdapter.getItemsSize. offsetProvider must match the kind, or every call throws
     * ClassCastException.
     */
    public final int kind;
    public final androidx.recyclerview.widget.c_2 callback;
    public final AdapterBase offsetProvider;

    public OffsetListUpdateCallback(androidx.recyclerview.widget.c_2 callback, AdapterBase adapterBase, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.offsetProvider = adapterBase;
    }


    @Override
    public final void a(int position, int count) {
        switch (this.kind) {
            case 0:
                // The offset is read on every call, so it tracks the current count. With 3
                // folders, an insert of 2 at position 0 is forwarded as position 3, count 2.
                this.callback.a(((FolderListAdapter) this.offsetProvider).getFolderCount() + position, count);
                return;
            default:
                this.callback.a(((FolderGridAdapter) this.offsetProvider).getItemsSize() + position, count);
                return;
        }
    }

    @Override
    public final void b(int position, int count) {
        switch (this.kind) {
            case 0:
                this.callback.b(((FolderListAdapter) this.offsetProvider).getFolderCount() + position, count);
                return;
            default:
                this.callback.b(((FolderGridAdapter) this.offsetProvider).getItemsSize() + position, count);
                return;
        }
    }

    @Override
    public final void c(int position, int count, Object payload) {
        switch (this.kind) {
            case 0:
                this.callback.c(((FolderListAdapter) this.offsetProvider).getFolderCount() + position, count, payload);
                return;
            default:
                this.callback.c(((FolderGridAdapter) this.offsetProvider).getItemsSize() + position, count, payload);
                return;
        }
    }

    @Override
    public final void d(int fromPosition, int toPosition) {
        switch (this.kind) {
            case 0:
                // Both ends of a move are shifted by the same offset. Counts and payloads in the
                // other calls pass through unchanged.
                this.callback.d(((FolderListAdapter) this.offsetProvider).getFolderCount() + fromPosition, ((FolderListAdapter) this.offsetProvider).getFolderCount() + toPosition);
                return;
            default:
                this.callback.d(((FolderGridAdapter) this.offsetProvider).getItemsSize() + fromPosition, ((FolderGridAdapter) this.offsetProvider).getItemsSize() + toPosition);
                return;
        }
    }
}
