/*
 * Links one observer to a BehaviorSubject and decides, per emission, whether to deliver now, queue
 * behind a running replay, or skip a duplicate. Its flags are written under its own monitor during
 * catch-up and shared with BehaviorSubject.subscribe. Once fastPath is set, emits go straight to
 * test without locking.
 */
package subject;

import reactive.Observer;

import disposables.Disposable;

import rxutil.NotificationLite;

import buffer.CrossPosition;

import transform.Predicate;

public final class SubjectSubscriber implements Disposable, Predicate {

    public final Observer downstream;
    public final BehaviorSubject subject;

    public boolean caughtUp;

    public boolean fastPath;

    public boolean hasLatest;
    public CrossPosition queue;

    public volatile boolean disposed;

    /**
     * Version of the value replayed at subscription; an emit carrying the same version is that
     * item again and is skipped.
     */
    public long index;

    public SubjectSubscriber(Observer downstream, BehaviorSubject subject) {
        this.downstream = downstream;
        this.subject = subject;
    }

    public final void emit(long version, Object value) {
        if (disposed) {
            return;
        }
        if (!fastPath) {
            synchronized (this) {
                if (disposed) {
                    return;
                }
                if (index == version) {
                    return;
                }
                if (hasLatest) {
                    CrossPosition q = queue;
                    if (q == null) {
                        q = new CrossPosition(4, 14);
                        queue = q;
                    }
                    // append to the tail array, linking a fresh one when it is full
                    int capacity = q.capacity;
                    int offset = q.offset;
                    if (offset == capacity) {
                        // A full chunk gets a new array of capacity plus one slots, the extra slot
                        // reserved for the next link, and the old tail's link slot points to it.
                        Object[] next = new Object[capacity + 1];
                        ((Object[]) q.tail)[capacity] = next;
                        q.tail = next;
                        offset = 0;
                    }
                    ((Object[]) q.tail)[offset] = value;
                    q.offset = offset + 1;
                    return;
                }
                caughtUp = true;
            }
            // Set only after replay is known to be finished, so every later emit skips the monitor
            // entirely.
            fastPath = true;
        }
        test(value);
    }

    @Override
    public final void dispose() {
        if (!disposed) {
            disposed = true;
            // The flag is set before removal so emits racing with the removal see it and stop
            // delivering.
            subject.remove(this);
        }
    }


    @Override
    public final boolean test(Object o) {
        // Returning true tells a draining loop to stop, either because the observer is gone or
        // because accept delivered a terminal notification.
        return disposed || NotificationLite.accept(o, downstream);
    }
}
