package app.startup;

import lang.Unit;

import coroutines.Continuation2;

import intrinsics.CoroutineSingletons;

import runtime.ResultKt;

import androidx.lifecycle.J_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.Function1;
import functions.Function2;

import concurrency.CoroutineScope;

/**
 * Coroutine body that applies block to value and passes the outcome to observer.j. It never
 * suspends, so it finishes on its first resume.
 */
public final class ForwardValueCoroutine extends SuspendLambda implements Function2 {
    public final J_2 observer;
    public final Function1 block;
    public final Object value;

    public ForwardValueCoroutine(J_2 observer, Function1 block, Object value, Continuation2 completion) {
        super(2, completion);
        this.observer = observer;
        this.block = block;
        this.value = value;
    }

    @Override
    public final Continuation2 create(Object scope, Continuation2 completion) {
        // Each launch gets a fresh instance carrying the same captured observer, block and value.
        return new ForwardValueCoroutine(this.observer, this.block, this.value, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ForwardValueCoroutine) create((CoroutineScope) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume rethrows here, so block never runs after an exception.
        ResultKt.throwOnFailure(result);
        this.observer.j(this.block.invoke(this.value));
        return Unit.INSTANCE;
    }
}
