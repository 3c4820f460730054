/*
 * Starts poster work for a posters activity as a two-argument suspend lambda that captures the
 * activity, an ImageType and a query string. create rebuilds an instance with the same three
 * values and a new continuation. invoke builds that instance for the given scope, runs its body
 * once with Unit and returns Unit. The body rethrows a failed resume result and then calls
 * ensureViewModel on the activity.
 */
package app.home3;

import kotlin.coroutines.Continuation;

import mironor.scanner.docs.creations.ui.home.PostersBaseActivity;

import kotlin.jvm.functions.Function2;

import app.auth.ImageType;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class PostersLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PostersBaseActivity activity;
    public final ImageType model;
    public final String query;

    public PostersLaunchCoroutine(PostersBaseActivity postersBaseActivity, ImageType imageType, String str, Continuation continuation) {
        // Arity 2 is the scope and continuation pair that invoke casts its arguments to.
        super(2, continuation);
        this.activity = postersBaseActivity;
        this.model = imageType;
        this.query = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostersLaunchCoroutine(this.activity, this.model, this.query, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A ClassCastException follows if the first argument is not a CoroutineScope or the second
        // is not a Continuation.
        PostersLaunchCoroutine coroutine = (PostersLaunchCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // ensureViewModel is reached only when the resumed result does not hold a failure.
        ResultKt.throwOnFailure(obj);
        activity.ensureViewModel();
        throw null;
    }
}
