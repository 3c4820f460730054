package app.tasks;

import app.ads.loader.AdLoader2;

public final class CloseRunnable
        implements Runnable {
    public final int index;
    public final AdLoader2 resource;

    public CloseRunnable(int index, AdLoader2 resource) {
        this.index = index;
        this.resource = resource;
    }

    /**
     * Closes the held resource. It must be a BankSelectCallback, or the cast throws
     * ClassCastException.
     */
    @Override
    public final void run() {
        int currentIndex = this.index;
        ((BankSelectCallback)resource).close();
    }
}
