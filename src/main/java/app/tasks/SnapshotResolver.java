/*
 * Resolves a CallbackToFutureAdapter future for a surface snapshot. attachCompleter puts the
 * requested width, height and completer into a binding and wraps it in a DispatchRunnable with
 * opcode 0, which appends it to the processor's pendingSnapshots. The task goes through
 * executeSafely along with a CompleterTask(1, completer). The returned string only labels the
 * future for debugging.
 */
package app.tasks;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import events.EventCallback;
import futures.CompleterTask;
import listeners.Listener;
import observers.Observer;
import transport.flow.FlowCallback;

public final class SnapshotResolver implements CallbackToFutureAdapter.Resolver, FlowCallback, EventCallback {

    public final int kind;

    public final Object owner;

    public final int width;
    public final int height;

    public SnapshotResolver(Object owner, int width, int height, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.width = width;
        this.height = height;
    }

    /**
     * Only casts its argument, to Listener for kind 1 and to Observer otherwise, then calls
     * getClass; a wrong type or null throws and nothing else happens.
     */
    @Override
    public final void invoke(final Object o) {
        switch (this.kind) {
            default:
                ((Observer)o).getClass();
                break;
            case 1:
                ((Listener)o).getClass();
        }
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        GetLinkCall processor = (GetLinkCall)this.owner;
        processor.getClass();
        ActivityRazorPayBinding binding = new ActivityRazorPayBinding(this.width, this.height, completer);
        DispatchRunnable task = new DispatchRunnable(
                0, processor, binding
        );
        processor.executeSafely(task, new CompleterTask(1, completer));
        return "DefaultSurfaceProcessor#snapshot";
    }
}
