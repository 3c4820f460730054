/*
 * Observer that forwards items and errors to downstream; a completion that arrives before any item
 * hands this same observer to the stored source through c, instead of completing downstream.
 */
package app.rx.observer;

import J8.n_2;
import J8.o_2;
import J8.p_2;

import P8.d_2;

public final class DeferredObserver implements p_2 {

    public final p_2 downstream;
    public final o_2 source;
    public boolean firstItem;
    public final d_2 resource;

    public DeferredObserver(p_2 observer, o_2 source) {
        this.downstream = observer;
        this.source = source;
        this.firstItem = true;
        this.resource = new d_2();
    }

    @Override
    public final void a(L8.b_2 disposableInput) {
        P8.b_2.set(this.resource, disposableInput);
    }

    @Override
    public final void b(Object obj) {
        if (this.firstItem) {
            this.firstItem = false;
        }
        this.downstream.b(obj);
    }

    @Override
    public final void onComplete() {
        // Completed without any item: subscribe to the fallback source instead.
        if (this.firstItem) {
            // Cleared before handing over, so if the second source also completes empty,
            // downstream completes instead of switching again.
            this.firstItem = false;
            ((n_2) this.source).c(this);
            return;
        }
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }
}
