/*
 * Subscribes to an array of sources one after another, starting each only when the previous one
 * completes, and completes downstream after the last. An error goes downstream directly. The
 * inherited integer counts pending drain calls, so completions that arrive during a subscribe do
 * not recurse.
 */
package rx.completable;

import java.util.concurrent.atomic.AtomicInteger;

public final class ConcatCompletableSubscriber extends AtomicInteger implements J8.c_2 {

    //<editor-fold defaultstate="collapsed" desc="Constants and fields declaration">
    private static final long serialVersionUID = -7965400327305809232L;

    public final J8.c_2 downstream;

    public final J8.d_2[] sources;

    public final P8.d_2 arbiter = new P8.d_2();

    public int index;
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="==> Constructors & Initializations">
    public ConcatCompletableSubscriber(J8.c_2 observer, J8.d_2[] sources) {
        this.downstream = observer;
        this.sources = sources;
    }
    //</editor-fold>

    @Override
    public void a(L8.b_2 d) {
        P8.b_2.replace(arbiter, d);
    }

    public void drain() {
        if (arbiter.a()) {
            return;
        }

        // Only the call that raises the count from 0 runs the loop; a nested drain just adds 1,
        // and the loop repeats until decrementAndGet reaches 0. Example with two sources: indexes
        // 0 and 1 are subscribed, then index 2 equals the length and downstream completes. An
        // empty array completes at once.
        if (getAndIncrement() != 0) {
            return;
        }

        do {
            if (arbiter.a()) {
                return;
            }

            int idx = index;
            index = idx + 1;

            J8.d_2[] array = sources;
            if (idx == array.length) {
                downstream.onComplete();
                return;
            }

            ((J8.b_2) array[idx]).d(this);
        } while (decrementAndGet() != 0);
    }

    @Override
    public void onComplete() {
        drain();
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

}
