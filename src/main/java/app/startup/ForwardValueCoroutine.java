/*
 * A one-shot coroutine body that applies block to value and passes the result to observer.j, then
 * completes with Unit. create copies the three captured fields into a fresh instance bound to a
 * new continuation. invoke builds that instance and runs invokeSuspend on it directly, so each run
 * gets its own copy rather than reusing this object.
 */
package app.startup;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import androidx.lifecycle.J_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ForwardValueCoroutine extends SuspendLambda implements Function2 {
    public final J_2 observer;
    public final Function1 block;
    public final Object value;

    public ForwardValueCoroutine(J_2 observer, Function1 block, Object value, Continuation completion) {
        super(2, completion);
        this.observer = observer;
        this.block = block;
        this.value = value;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new ForwardValueCoroutine(this.observer, this.block, this.value, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ForwardValueCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure delivered as the resumed result before any work is done. The
        // suspended marker fetched above is never returned, because the body runs straight through
        // without suspending.
        ResultKt.throwOnFailure(result);
        this.observer.j(this.block.invoke(this.value));
        return Unit.INSTANCE;
    }
}
