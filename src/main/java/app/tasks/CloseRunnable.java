/*
 * Defers closing a resource: when run, the stored loader is cast to BankSelectCallback and its
 * close method is called on whatever thread runs the task.
 */
package app.tasks;

import app.ads.loader.DorvadorAdLoader;

public final class CloseRunnable
        implements Runnable {
    public final int index;
    public final DorvadorAdLoader resource;

    public CloseRunnable(int index, DorvadorAdLoader resource) {
        this.index = index;
        this.resource = resource;
    }

    @Override
    public final void run() {
        int currentIndex = this.index;
        ((BankSelectCallback)resource).close();
    }
}
