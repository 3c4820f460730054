/*
 * Schedules runnables on a given ScheduledExecutorService, wrapping each in a ScheduledRunnable
 * registered with this worker's tasks container. Once the worker is disposed, schedule returns
 * c_2.INSTANCE without scheduling.
 */
package scheduler;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import L8.a_2;
import L8.b_2;
import P8.c_2;
import Q6.q_2;
import app.functions.Consumers;
import reactive.SchedulerWorker;

public final class ExecutorWorker extends SchedulerWorker {

    public final ScheduledExecutorService executor;

    public final a_2 tasks;

    /**
     * The field is volatile, so a dispose made on one thread is seen by schedule on another.
     */
    public volatile boolean disposed;

    public ExecutorWorker(ScheduledExecutorService executor) {
        this.executor = executor;
        this.tasks = new a_2(0);
    }

    @Override
    public b_2 schedule(Runnable run, TimeUnit unit) {

        if (disposed) {
            return c_2.INSTANCE;
        }

        Consumers.requireNonNull(run, "run is null");
        ScheduledRunnable task = new ScheduledRunnable(run, tasks);

        // The task joins tasks before submission, so the container holds it even if it runs at
        // once.
        tasks.a(task);

        try {
            Future<?> f = executor.submit((Callable<Object>)task);
            task.setFuture(f);
        } catch (RejectedExecutionException ex) {
            dispose();
            q_2.v(ex);
            return c_2.INSTANCE;
        }

        return task;
    }

    @Override
    public void dispose() {

        if (!disposed) {
            disposed = true;
            tasks.dispose();
        }
    }
}
