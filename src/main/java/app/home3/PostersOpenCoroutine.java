package app.home3;

import coroutines.Continuation2;

import mironor.scanner.docs.creations.ui.home.PostersBaseActivity;

import lambdas.Function2;

import results.ResultKt;

import app.util.kotlin.SuspendLambda;

import scope.CoroutineScope;

import suspension.CoroutineSingletons;

import units.Unit;

/**
 * Suspend lambda bound to one activity; create makes a new instance for each continuation.
 */
public final class PostersOpenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PostersBaseActivity activity;

    public PostersOpenCoroutine(PostersBaseActivity postersBaseActivity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = postersBaseActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new PostersOpenCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Runs a newly created instance, not this one, and then returns Unit.
        PostersOpenCoroutine coroutine = (PostersOpenCoroutine) create((CoroutineScope) obj, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the activity is touched.
        ResultKt.throwOnFailure(obj);
        activity.ensureViewModel();
        throw null;
    }
}
