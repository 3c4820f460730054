/*
 * Wraps another ListUpdateCallback and passes each update through. When offset is 0 every position
 * is shifted by one; for any other value positions are left as they are.
 */
package fileview.actions;

import androidx.recyclerview.widget.ListUpdateCallback;

// Forwards list updates; mode 0 shifts positions by one
public final class ListUpdateForwarder implements ListUpdateCallback {

    /**
     * Example: with offset 0, an insert of 3 items at 0 reaches the wrapped callback as an insert
     * of 3 items at 1. Counts are never changed.
     */
    public final int offset;
    public final ListUpdateCallback callback;

    public ListUpdateForwarder(ListUpdateCallback callback, int offset) {
        this.offset = offset;
        this.callback = callback;
    }

    @Override
    public final void onInserted(int i, int count) {
        switch (this.offset) {
            case 0:
                callback.onInserted(i + 1, count);
                break;
            default:
                callback.onInserted(i, count);
                break;
        }
    }

    @Override
    public final void onRemoved(int i, int count) {
        switch (this.offset) {
            case 0:
                callback.onRemoved(i + 1, count);
                break;
            default:
                callback.onRemoved(i, count);
                break;
        }
    }

    @Override
    public final void onChanged(int i, int count, Object payload) {
        switch (this.offset) {
            case 0:
                callback.onChanged(i + 1, count, payload);
                break;
            default:
                callback.onChanged(i, count, payload);
                break;
        }
    }

    @Override
    public final void onMoved(int i, int count) {
        switch (this.offset) {
            case 0:
                // For moves the second argument is the target position, so both ends shift: a move
                // from 2 to 5 is forwarded as a move from 3 to 6.
                callback.onMoved(i + 1, count + 1);
                break;
            default:
                callback.onMoved(i, count);
                break;
        }
    }
}
