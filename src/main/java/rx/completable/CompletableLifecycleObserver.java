/*
 * Sits between a source and its observer and runs CompletableDoOn's callbacks around each signal.
 * The subscribe consumer runs in a, the complete or error callback and the terminate action run
 * before forwarding, the after-terminate action runs after forwarding, and the dispose action runs
 * before the upstream is disposed.
 */
package rx.completable;

import Q6.q_2;

public final class CompletableLifecycleObserver implements J8.c_2, L8.b_2 {

    public final CompletableDoOn parent;

    public final J8.c_2 downstream;

    public L8.b_2 upstream;

    public CompletableLifecycleObserver(CompletableDoOn parent, J8.c_2 downstream) {
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override
    public void a(L8.b_2 d) {
        final J8.c_2 actual = downstream;
        try {
            parent.onSubscribeConsumer.accept(d);
        } catch (Throwable ex) {
            androidx.camera.extensions.internal.sessionprocessor.e_2.n(ex);
            // When the subscribe consumer throws, the new d is disposed and upstream is set to
            // DISPOSED, so later onComplete calls are ignored and onError calls go to q_2.v.
            d.dispose();
            upstream = P8.b_2.DISPOSED;
            P8.c_2.error(ex, actual);
            return;
        }

        if (P8.b_2.validate(this.upstream, d)) {
            upstream = d;
            // Downstream receives this wrapper rather than d, so its dispose runs onDisposeAction
            // first. dispose relies on upstream having been set here.
            actual.a(this);
        }
    }

    @Override
    public void dispose() {
        try {
            parent.onDisposeAction.run();
        } catch (Throwable ex) {
            androidx.camera.extensions.internal.sessionprocessor.e_2.n(ex);
            q_2.v(ex);
        }

        upstream.dispose();
    }

    @Override
    public void onComplete() {
        final J8.c_2 actual = downstream;
        CompletableDoOn parent = this.parent;

        if (upstream == P8.b_2.DISPOSED) {
            return;
        }

        // If either action throws, that error replaces completion downstream and
        // onAfterTerminateAction is skipped.
        try {
            parent.onCompleteAction.run();
            parent.onTerminateAction.run();
        } catch (Throwable ex) {
            androidx.camera.extensions.internal.sessionprocessor.e_2.n(ex);
            actual.onError(ex);
            return;
        }

        actual.onComplete();

        try {
            parent.onAfterTerminateAction.run();
        } catch (Throwable ex) {
            androidx.camera.extensions.internal.sessionprocessor.e_2.n(ex);
            q_2.v(ex);
        }
    }

    @Override
    public void onError(Throwable e) {
        CompletableDoOn parent = this.parent;

        if (upstream == P8.b_2.DISPOSED) {
            q_2.v(e);
            return;
        }

        try {
            parent.onErrorConsumer.accept(e);
            parent.onTerminateAction.run();
        } catch (Throwable ex) {
            androidx.camera.extensions.internal.sessionprocessor.e_2.n(ex);
            // The original error is kept and combined with the callback's failure in M8.c_2, which
            // goes downstream in its place.
            e = new M8.c_2(e, ex);
        }

        downstream.onError(e);

        try {
            parent.onAfterTerminateAction.run();
        } catch (Throwable ex) {
            androidx.camera.extensions.internal.sessionprocessor.e_2.n(ex);
            q_2.v(ex);
        }
    }

}
