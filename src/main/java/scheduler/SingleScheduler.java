/*
 * Runs work on one thread from a single-thread scheduled pool created for each instance. Workers
 * from a() share that executor, and c submits tasks to it directly. When purging is enabled, the
 * executor is registered in SchedulerPurger.executorMap.
 */
package scheduler;

import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import J8.s_2;
import L8.b_2;
import P8.c_2;
import Q6.q_2;
import app.functions.Consumers;
import reactive.SchedulerWorker;

public final class SingleScheduler extends s_2 {

    public static final NamedThreadFactory threadFactory;

    /**
     * This executor is shut down at once, so any task submitted to it is rejected with
     * RejectedExecutionException.
     */
    public static final ScheduledExecutorService TERMINATED_EXECUTOR = Executors.newScheduledThreadPool(0);
    static {
        TERMINATED_EXECUTOR.shutdown();
        // The rx2.single-priority property, default 5, is clamped to the thread priority range: 15
        // gives 10, and 0 gives 1.
        int priority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, Integer.getInteger("rx2.single-priority", 5).intValue()));
        threadFactory = new NamedThreadFactory("RxSingleScheduler", priority, true);
    }

    public final AtomicReference<ScheduledExecutorService> executor;

    public SingleScheduler() {
        executor = new AtomicReference<>();

        boolean purgeEnable = SchedulerPurger.PURGE_ENABLED;

        ScheduledExecutorService exec = Executors.newScheduledThreadPool(1, threadFactory);

        if (purgeEnable) {
            // Executors.newScheduledThreadPool returns a ScheduledThreadPoolExecutor, so this
            // check passes, and the executor is stored as both key and value.
            if (exec instanceof ScheduledThreadPoolExecutor) {
                ScheduledThreadPoolExecutor sexec = (ScheduledThreadPoolExecutor)exec;

                SchedulerPurger.executorMap.put(sexec, exec);
            }
        }

        executor.lazySet(exec);
    }

    @Override
    public SchedulerWorker a() {
        return new ExecutorWorker(executor.get());
    }

    @Override
    public b_2 c(Runnable run, TimeUnit unit) {
        Consumers.requireNonNull(run, "run is null");
        SingleScheduledTask task = new SingleScheduledTask(run);

        ScheduledExecutorService e = executor.get();
        try {
            task.setFuture(e.submit(task));
        } catch (RejectedExecutionException ex) {
            // A rejected submission is passed to q_2.v, and c_2.INSTANCE is returned in place of
            // the task.
            q_2.v(ex);
            return c_2.INSTANCE;
        }

        return task;
    }
}
