/*
 * Observes the first source for CompletableSwitchSource kind 1. Completion passes straight
 * through. An error is mapped by the parent's function to a next source, which is subscribed
 * through CompletableSwitchInnerObserver sharing the same arbiter.
 */
package rx.completable;

public final class CompletableSwitchObserver implements J8.c_2 {

    public final CompletableSwitchSource mapper;

    public final J8.c_2 downstream;

    public final P8.d_2 arbiter;

    public CompletableSwitchObserver(CompletableSwitchSource parent, J8.c_2 downstream, P8.d_2 arbiter) {
        this.mapper = parent;
        this.downstream = downstream;
        this.arbiter = arbiter;
    }

    @Override
    public void a(L8.b_2 d) {
        P8.b_2.set(arbiter, d);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        J8.c_2 observer = this.downstream;

        J8.d_2 next;

        try {
            next = (J8.d_2) ((O8.c_2) mapper.function).apply(e);
        } catch (Throwable ex) {
            androidx.camera.extensions.internal.sessionprocessor.e_2.n(ex);
            // Unlike CompletableErrorFilter, M8.c_2 here gets the mapper's failure first and the
            // original error second.
            observer.onError(new M8.c_2(ex, e));
            return;
        }

        // A null mapper result becomes a NullPointerException whose cause is the original error.
        if (next == null) {
            NullPointerException npe = new NullPointerException("The CompletableConsumable returned is null");
            npe.initCause(e);
            observer.onError(npe);
            return;
        }

        CompletableSwitchInnerObserver inner = new CompletableSwitchInnerObserver(this);
        ((J8.b_2) next).d(inner);
    }

}
