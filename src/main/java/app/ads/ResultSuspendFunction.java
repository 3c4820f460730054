package app.ads;

import runtime.Unit;
import coroutines.Continuation2;
import intrinsics.CoroutineSingletons;
import results.ResultKt;
import app.util.kotlin.SuspendLambda;
import functions.Function2;
import concurrency.CoroutineScope;

/**
 * A suspend body that returns the given cache entry as AdSuccess at once, without suspending.
 */
public final class ResultSuspendFunction extends SuspendLambda implements Function2 {
    public final CacheEntry data;

    public ResultSuspendFunction(CacheEntry cacheEntry, Continuation2 continuation2) {
        super(2, continuation2);
        this.data = cacheEntry;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Each copy keeps the same cache entry, and the receiver scope is ignored.
        return new ResultSuspendFunction(this.data, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResultSuspendFunction) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown instead of producing AdSuccess.
        ResultKt.throwOnFailure(obj);
        return new AdSuccess(this.data);
    }
}
