/*
 * Observes the replacement source chosen after an error. Its a stores into the parent's arbiter,
 * and its completion or error goes straight to the parent's downstream without passing through the
 * mapper again.
 */
package rx.completable;

public final class CompletableSwitchInnerObserver implements J8.c_2 {

    public final CompletableSwitchObserver parent;

    public CompletableSwitchInnerObserver(CompletableSwitchObserver parent) {
        this.parent = parent;
    }

    @Override
    public void a(L8.b_2 d) {
        CompletableSwitchObserver parent = this.parent;
        P8.b_2.set(parent.arbiter, d);
    }

    @Override
    public void onComplete() {
        parent.downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        parent.downstream.onError(e);
    }
}
