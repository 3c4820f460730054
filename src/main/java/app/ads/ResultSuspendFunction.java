/*
 * Coroutine body that yields AdSuccess wrapping the cache entry given at construction, without
 * suspending.
 */
package app.ads;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResultSuspendFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CacheEntry data;

    public ResultSuspendFunction(CacheEntry cacheEntry, Continuation continuation2) {
        super(2, continuation2);
        this.data = cacheEntry;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Passes the same entry to the new instance, so every run yields that same CacheEntry.
        return new ResultSuspendFunction(this.data, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Expects a CoroutineScope and a Continuation; any other argument types fail the cast.
        return ((ResultSuspendFunction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure value passed in is rethrown rather than turned into a success.
        ResultKt.throwOnFailure(obj);
        return new AdSuccess(this.data);
    }
}
