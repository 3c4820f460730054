/*
 * Applies a new size to a target object, with mode choosing how the target is cast and handled. In
 * mode 0 the target is a FolderItemListener whose width and height are overwritten and which is
 * updated only when at least one of them changed.
 */
package app.tasks;

import reflect.adapter.AdManagerRequestFactory;
import network2.MultiTypeDispatcher;
import bitset.BitSetNode;
import handles.TaskHandle;

public final class DispatchTask implements Runnable {

    public final int mode;
    public final Object target;
    public final int width;
    public final int height;

    public DispatchTask(Object target, int width, int height, int mode) {
        this.mode = mode;
        this.target = target;
        this.width = width;
        this.height = height;
    }

    public void run() {
        int mode = this.mode;
        int height = this.height;
        int width = this.width;
        Object obj = this.target;
        switch(mode) {
            case 0: {
                FolderItemListener listener = (FolderItemListener) obj;
                // Remembers a width change so that a width-only change still reaches update; for
                // example, width 100 to 120 with height unchanged sets this flag, skips the return
                // and calls update once.
                boolean modeChanged = false;
                if (listener.width != width) {
                    listener.width = width;
                    modeChanged = true;
                }

                if (listener.height != height) {
                    listener.height = height;
                } else if (!modeChanged) {
                    return;
                }
                listener.update();
                break;
            }
            case 1: {
                ((AdManagerRequestFactory) ((MultiTypeDispatcher) obj).delegate).getClass();
                throw null;
            }
            default: {
                ((TaskHandle) ((BitSetNode) obj).next).getClass();
                throw null;
            }
        }
    }
}
