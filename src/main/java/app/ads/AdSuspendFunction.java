/*
 * Coroutine body that ignores its inputs and yields AdFailure at once, without suspending.
 */
package app.ads;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AdSuspendFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public AdSuspendFunction(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Ignores the argument and passes arity 2, matching this lambda's two parameters.
        return new AdSuspendFunction(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance on each call and discards the first argument.
        return new AdSuspendFunction(2, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value is a failure, so a delivered exception propagates instead
        // of becoming AdFailure.
        ResultKt.throwOnFailure(obj);
        return new AdFailure();
    }
}
