/*
 * Forwards a and onComplete unchanged. An error becomes completion when the parent's function,
 * used as an O8.d_2 test, accepts it; rejected errors pass on as they are.
 */
package rx.completable;

public final class CompletableErrorFilter implements J8.c_2 {

    public final CompletableSwitchSource   parent;

    public final J8.c_2    downstream;

    public CompletableErrorFilter(CompletableSwitchSource parentObserver, J8.c_2 downstream) {
        this.parent = parentObserver;
        this.downstream = downstream;
    }

    @Override
    public void a(L8.b_2 d) {
        downstream.a(d);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        J8.c_2 observer = this.downstream;

        boolean matched;

        try {
            matched = ((O8.d_2) parent.function).test(e);
        } catch (Throwable ex) {
            // If the test itself throws, both throwables go into M8.c_2, with the original error
            // first, and that object goes downstream.
            androidx.camera.extensions.internal.sessionprocessor.e_2.n(ex);
            observer.onError(new M8.c_2(e, ex));
            return;
        }

        if (matched) {
            observer.onComplete();
        } else {
            observer.onError(e);
        }
    }

}
