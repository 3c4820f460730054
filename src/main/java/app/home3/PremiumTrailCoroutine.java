package app.home3;

import coroutines.Continuation2;

import mironor.scanner.docs.creations.ui.home.PostersBaseActivity;

import lambdas.Function2;

import results.ResultKt;

import app.util.kotlin.Intrinsics;
import app.util.kotlin.SuspendLambda;

import scope.CoroutineScope;

import suspension.CoroutineSingletons;

import units.Unit;

/**
 * Suspend lambda holding the activity; create copies it into a new instance for each continuation.
 */
public final class PremiumTrailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PostersBaseActivity activity;

    public PremiumTrailCoroutine(PostersBaseActivity postersBaseActivity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = postersBaseActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new PremiumTrailCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call runs a newly created instance, then returns Unit.
        PremiumTrailCoroutine coroutine = (PremiumTrailCoroutine) create((CoroutineScope) obj, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in on resume is rethrown before the body runs.
        ResultKt.throwOnFailure(obj);
        Intrinsics.throwUninitializedPropertyAccessException("premiumTrailScreenLauncher");
        throw null;
    }
}
