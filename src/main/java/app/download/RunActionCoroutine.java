/*
 * Wraps a no-argument function as a coroutine body. Each call to invoke builds a fresh instance
 * through create and runs it at once, and invokeSuspend runs the function a single time without
 * suspending, then returns Unit.
 */
package app.download;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class RunActionCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final kotlin.jvm.functions.Function0 action;

    public RunActionCoroutine(final kotlin.jvm.functions.Function0 action, final Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    public Object invoke(Object obj, Object obj2) {
        // A new instance is bound to the given continuation, so this object is never run directly,
        // and invokeSuspend starts with Unit as its resume value.
        return ((RunActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new RunActionCoroutine(this.action, continuation);
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If resumed with a failure result, the failure is rethrown here and the action is not
        // run.
        kotlin.ResultKt.throwOnFailure(obj);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
