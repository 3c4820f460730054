/*
 * Adapts a Callable into a one-shot RunnableScheduledFuture whose due time is an absolute
 * wall-clock value in milliseconds. The constructor builds the backing future from the handler,
 * this instance and the callable. cancel, isCancelled, isDone and both get methods delegate to
 * that future. run calls the callable only when a completer is waiting in pendingCompleter, and
 * then hands it the outcome. getDelay and compareTo let a delay queue order instances by the time
 * they have left.
 */
package app.work;

import android.os.Handler;

import androidx.concurrent.futures.k_2;
import androidx.concurrent.futures.m_2;
import androidx.concurrent.futures.n_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledCallableFuture implements RunnableScheduledFuture {
    public final m_2 future;

    public final Callable callable;

    public final long triggerTimeMillis;

    /**
     * Starts empty; run clears it atomically, so repeated or concurrent runs cannot both call the
     * callable for the same stored completer.
     */
    public final AtomicReference<k_2> pendingCompleter =
            new AtomicReference<>(null);

    @Override
    public void run() {
        // If nothing has been stored, run returns without calling the callable.
        k_2 completer = pendingCompleter.getAndSet(null);
        if (completer != null) {
            try {
                Object result = callable.call();
                // The result goes to the completer's a method, and any Exception from call goes to
                // its b method; Errors are not caught.
                completer.a(result);
            } catch (Exception e) {
                completer.b(e);
            }
        }
    }

    @Override
    public boolean isPeriodic() {
        return false;
    }

    public ScheduledCallableFuture(Handler handler, long triggerTimeMillis,
                                   Callable callable) {
        this.triggerTimeMillis = triggerTimeMillis;
        this.callable = callable;
        this.future = n_2.a(new i.g_2(8, this, handler, callable));
    }

    @Override
    public long getDelay(TimeUnit unit) {
        // Measured against the system clock, so the value turns negative once the trigger time has
        // passed; converting truncates, so 1500 ms left reads as 1 in SECONDS.
        long diff = triggerTimeMillis - System.currentTimeMillis();
        return unit.convert(diff, TimeUnit.MILLISECONDS);
    }

    @Override
    public int compareTo(Object other) {
        Delayed delayed = (Delayed) other;
        // Orders instances by remaining milliseconds, so the one due soonest sorts first; the
        // argument must be a Delayed.
        return Long.compare(
                getDelay(TimeUnit.MILLISECONDS),
                delayed.getDelay(TimeUnit.MILLISECONDS));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return future.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return future.b.isCancelled();
    }

    @Override
    public boolean isDone() {
        return future.b.isDone();
    }

    @Override
    public Object get()
            throws InterruptedException, ExecutionException {
        return future.b.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return future.b.get(timeout, unit);
    }
}
