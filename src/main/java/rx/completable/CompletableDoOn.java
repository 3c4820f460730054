/*
 * Wraps a source so that its subscriber passes through CompletableLifecycleObserver, which runs
 * the stored callbacks around each signal. Only the error consumer and the completion action come
 * from the caller; the rest take Q8.b_2 values.
 */
package rx.completable;

public final class CompletableDoOn extends J8.b_2 {

    public final O8.b_2 onSubscribeConsumer;

    public final O8.a_2 onCompleteAction;
    public final O8.a_2 onAfterTerminateAction;
    public final O8.a_2 onTerminateAction;
    public final O8.b_2 onErrorConsumer;

    public final J8.d_2 source;

    public final O8.a_2 onDisposeAction;

    public CompletableDoOn(J8.d_2 source, O8.b_2 onError, O8.a_2 onComplete) {
        this.source = source;
        this.onSubscribeConsumer = Q8.b_2.d;
        this.onErrorConsumer = onError;
        this.onCompleteAction = onComplete;
        this.onTerminateAction = Q8.b_2.c;
        // Order matters here: onAfterTerminateAction copies the already set onTerminateAction and
        // onDisposeAction copies that, so all three hold Q8.b_2.c.
        this.onAfterTerminateAction = onTerminateAction;
        this.onDisposeAction = onAfterTerminateAction;
    }

    @Override
    public final void e(J8.c_2 observer) {
        CompletableLifecycleObserver lifecycleObserver = new CompletableLifecycleObserver(this, observer);
        ((J8.b_2) source).d(lifecycleObserver);
    }
}
