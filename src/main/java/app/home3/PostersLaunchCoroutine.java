package app.home3;

import coroutines.Continuation2;

import mironor.scanner.docs.creations.ui.home.PostersBaseActivity;

import lambdas.Function2;

import app.auth.ImageType;

import results.ResultKt;

import app.util.kotlin.SuspendLambda;

import scope.CoroutineScope;

import suspension.CoroutineSingletons;

import units.Unit;

/**
 * Captures activity, model and query; create passes all three unchanged to each new instance.
 */
public final class PostersLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PostersBaseActivity activity;
    public final ImageType model;
    public final String query;

    public PostersLaunchCoroutine(PostersBaseActivity postersBaseActivity, ImageType imageType, String str, Continuation2 continuation) {
        super(2, continuation);
        this.activity = postersBaseActivity;
        this.model = imageType;
        this.query = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new PostersLaunchCoroutine(this.activity, this.model, this.query, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call runs a newly created instance, then returns Unit.
        PostersLaunchCoroutine coroutine = (PostersLaunchCoroutine) create((CoroutineScope) obj, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in on resume is rethrown before the activity is touched.
        ResultKt.throwOnFailure(obj);
        activity.ensureViewModel();
        throw null;
    }
}
