/*
 * Wraps one Runnable so that an executor can run it and any thread can cancel it. Its container,
 * Future and running thread are tracked in three atomic slots. Sentinel objects mark end states
 * that slots enter by compare-and-set, so run, setFuture and dispose may race in any order.
 */
package scheduler;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

import L8.a_2;
import L8.b_2;
import Q6.q_2;

// Slots: 0 = parent container, 1 = future, 2 = thread running the task.
public final class ScheduledRunnable extends AtomicReferenceArray<Object> implements Runnable, Callable<Object>, b_2 {

    private static final long serialVersionUID = -6120223772001106981L;

    /**
     * The sentinels are compared only by identity.
     */
    public static final Object PARENT_DISPOSED = new Object();

    public static final Object CANCELLED_NO_INTERRUPT = new Object();

    public static final Object CANCELLED_INTERRUPT = new Object();

    public static final Object FINISHED = new Object();

    public final Runnable task;

    public ScheduledRunnable(Runnable task, a_2 container) {
        super(3);
        this.task = task;
        lazySet(0, container);
    }

    public void setFuture(Future<?> f) {
        for (;;) {
            Object o = get(1);

            // If run has already finished, the Future is not stored. If dispose came first, the
            // late Future is cancelled with the interrupt choice that dispose recorded.
            if (o == FINISHED) {
                break;
            }
            if (o == CANCELLED_NO_INTERRUPT) {
                f.cancel(false);
                break;
            } else if (o == CANCELLED_INTERRUPT) {
                f.cancel(true);
                break;
            }

            if (compareAndSet(1, o, f)) {
                break;
            }
        }
    }

    @Override
    public Object call() {
        run();
        return null;
    }

    @Override
    public void run() {
        // The running thread is recorded so that a dispose called from inside the task does not
        // interrupt its own thread.
        lazySet(2, Thread.currentThread());
        try {
            task.run();
        } catch (Throwable ex) {
            // Throwables from the task are caught here and passed to q_2.v.
            q_2.v(ex);
        } finally {
            lazySet(2, null);
            Object o = get(0);
            if (o != PARENT_DISPOSED && compareAndSet(0, o, FINISHED) && o != null) {
                ((a_2) o).b(this);
            }

            for (;;) {
                o = get(1);

                if (o == CANCELLED_NO_INTERRUPT || o == CANCELLED_INTERRUPT || compareAndSet(1, o, FINISHED)) {
                    break;
                }
            }
        }
    }

    @Override
    public void dispose() {
        for (;;) {
            Object o = get(1);

            if (o == FINISHED || o == CANCELLED_NO_INTERRUPT || o == CANCELLED_INTERRUPT) {
                break;
            }
            // The task is interrupted only when dispose runs on a thread other than the one
            // running it.
            boolean mayInterruptIfRunning = get(2) != Thread.currentThread();

            Object mark = mayInterruptIfRunning ? CANCELLED_INTERRUPT : CANCELLED_NO_INTERRUPT;

            if (compareAndSet(1, o, mark)) {
                // A null slot means setFuture has not run yet; it will cancel its Future itself
                // when it sees the mark.
                if (o != null) {
                    ((Future<?>)o).cancel(mayInterruptIfRunning);
                }
                break;
            }
        }

        for (;;) {
            Object o = get(0);

            if (o == FINISHED || o == PARENT_DISPOSED || o == null) {
                return;
            }
            if (compareAndSet(0, o, PARENT_DISPOSED)) {
                ((a_2) o).b(this);
                break;
            }
        }
    }
}
