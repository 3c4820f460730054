/*
 * A one-argument suspending function that always answers true: both invokeSuspend and invoke
 * return Boolean.TRUE without ever suspending. DemoViewModel hands an instance to ChatViewModel.
 */
package demo;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ConsentCheckContinuation extends SuspendLambda implements Function1<Object, Object> {
    @Override // app.util.kotlin.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any value is
        // returned.
        kotlin.ResultKt.throwOnFailure(obj);
        return Boolean.TRUE;
    }

    public ConsentCheckContinuation(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override // app.util.kotlin.SuspendLambda
    public final Continuation create(Continuation continuation2) {
        return new ConsentCheckContinuation(1, continuation2);
    }

    @Override // lambda.Function1
    public final Object invoke(Object obj) {
        ((ConsentCheckContinuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        return Boolean.TRUE;
    }
}
