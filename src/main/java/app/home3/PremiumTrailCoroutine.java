/*
 * Runs a step for a posters activity as a two-argument suspend lambda that captures only the
 * activity. create pairs the activity with a new continuation, and invoke runs that copy's body
 * with Unit and returns Unit. The body rethrows a failed resume result before it reaches the
 * premiumTrailScreenLauncher property.
 */
package app.home3;

import kotlin.coroutines.Continuation;

import mironor.scanner.docs.creations.ui.home.PostersBaseActivity;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class PremiumTrailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PostersBaseActivity activity;

    public PremiumTrailCoroutine(PostersBaseActivity postersBaseActivity, Continuation continuation) {
        // Arity 2 covers the scope and continuation that invoke passes to create.
        super(2, continuation);
        this.activity = postersBaseActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PremiumTrailCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invoke returns Unit to its caller rather than whatever the body produces, and each
        // launch uses a fresh copy.
        PremiumTrailCoroutine coroutine = (PremiumTrailCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Intrinsics.throwUninitializedPropertyAccessException("premiumTrailScreenLauncher");
        throw null;
    }
}
