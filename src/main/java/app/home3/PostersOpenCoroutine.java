/*
 * Opens the posters flow as a two-argument suspend lambda whose only captured value is a posters
 * activity. create pairs that activity with a new continuation, and invoke runs the new instance's
 * body with Unit and returns Unit. The body rethrows a failed resume result and then calls
 * ensureViewModel on the activity.
 */
package app.home3;

import kotlin.coroutines.Continuation;

import mironor.scanner.docs.creations.ui.home.PostersBaseActivity;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class PostersOpenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PostersBaseActivity activity;

    public PostersOpenCoroutine(PostersBaseActivity postersBaseActivity, Continuation continuation) {
        // Arity 2 covers the scope and continuation that invoke later casts and passes to create.
        super(2, continuation);
        this.activity = postersBaseActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostersOpenCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each invoke works on a fresh copy from create, so this lambda stays reusable for later
        // launches.
        PostersOpenCoroutine coroutine = (PostersOpenCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        activity.ensureViewModel();
        throw null;
    }
}
