/*
 * Subscribes an observer in one of four ways chosen by kind, with payload holding the matching
 * input. Kind 0 concatenates an array of J8.d_2 through ConcatCompletableSubscriber, kind 1 runs
 * an O8.a_2, and kind 2 calls a Callable. Any other kind hands the observer to the payload's own d
 * method.
 */
package rx.completable;

import J0.o_2;

import java.util.concurrent.Callable;

public final class CompletableDispatcher extends J8.b_2 {

    public final int kind;
    public final Object payload;

    public CompletableDispatcher(Object val, int k) {
        kind = k;
        payload = val;
    }

    @Override
    public final void e(J8.c_2 observer) {
        o_2 disposeAction = Q8.b_2.b;
        switch (kind) {
            case 0:
                ConcatCompletableSubscriber obs = new ConcatCompletableSubscriber(observer, (J8.d_2[]) payload);
                observer.a(obs.arbiter);
                obs.drain();
                break;
            case 1:
                // d goes to observer.a before the action runs. Afterwards, onError or onComplete
                // is sent only while d.a() is false.
                L8.c_2 d = new L8.d_2(disposeAction);
                observer.a(d);
                try {
                    ((O8.a_2) payload).run();
                } catch (Throwable e) {
                    androidx.camera.extensions.internal.sessionprocessor.e_2.n(e);
                    if (!d.a()) {
                        observer.onError(e);
                    }
                    return;
                }
                if (!d.a()) {
                    observer.onComplete();
                }
                break;
            case 2:
                d = new L8.d_2(disposeAction);
                observer.a(d);
                try {
                    ((Callable) payload).call();
                } catch (Throwable e) {
                    androidx.camera.extensions.internal.sessionprocessor.e_2.n(e);
                    if (!d.a()) {
                        observer.onError(e);
                    }
                    return;
                }
                if (!d.a()) {
                    observer.onComplete();
                }
                break;
            default:
                ((J8.b_2) payload).d(observer);
                break;
        }
    }
}
