/*
 * Routes each submitted Runnable by kind. Kind 0 hands it to the executor service built by the
 * no-argument constructor, and kind 1 posts it to a HandlerHost's handler. Any other kind wraps it
 * in a RunnableWrapper and passes it to an Executor target.
 */
package app.work;

import concurrency.RunnableWrapper;

import dispatch.HandlerHost;

import threads.PoolThreadFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutor implements Executor {

    /**
     * Volatile, so a value stored by one thread is visible to others.
     */
    public static volatile TaskExecutor sharedInstance;

    public final int kind;
    public final Object target;

    public TaskExecutor() {
        kind = 0;
        // A fixed pool of two worker threads, created by a factory that receives this executor.
        target = Executors.newFixedThreadPool(2,new PoolThreadFactory(this));
    }
    public TaskExecutor(Object target, int id) {
        this.kind = id;
        this.target = target;
    }

    @Override
    public final void execute(Runnable command) {
        switch (kind) {
            case 0:
                ((ExecutorService) target).execute(command);
                break;
            case 1:
                HandlerHost host = (HandlerHost) target;
                host.handler.post(command);
                break;
            default:
                ((Executor) target).execute(new RunnableWrapper(command, 0));
        }
    }
}
