package fileview.actions;

import androidx.recyclerview.widget.S_2;
import androidx.recyclerview.widget.c_2;

// Forwards list updates; mode 0 shifts positions by one
public final class ListUpdateForwarder implements S_2 {

    public final int offset;
    public final c_2 callback;

    /**
     * offset acts as a mode, not an amount. With 0, an update at index 2 reaches the callback at
     * 3. Any other value, such as 5, passes positions through unchanged.
     */
    public ListUpdateForwarder(c_2 callback, int offset) {
        this.offset = offset;
        this.callback = callback;
    }

    @Override
    public final void a(int i, int count) {
        switch (this.offset) {
            case 0:
                callback.a(i + 1, count);
                break;
            default:
                callback.a(i, count);
                break;
        }
    }

    @Override
    public final void b(int i, int count) {
        switch (this.offset) {
            case 0:
                callback.b(i + 1, count);
                break;
            default:
                callback.b(i, count);
                break;
        }
    }

    @Override
    public final void c(int i, int count, Object payload) {
        switch (this.offset) {
            case 0:
                callback.c(i + 1, count, payload);
                break;
            default:
                callback.c(i, count, payload);
                break;
        }
    }

    @Override
    public final void d(int i, int count) {
        switch (this.offset) {
            case 0:
                callback.d(i + 1, count + 1);
                break;
            default:
                callback.d(i, count);
                break;
        }
    }
}
