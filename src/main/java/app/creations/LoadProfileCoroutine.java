/*
 * Kotlin coroutine body bound to a ResumeMakerActivity: create copies the captured activity into a
 * fresh instance for each new continuation, and invoke builds that instance and runs invokeSuspend
 * with Unit.
 */
package app.creations;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import mironor.scanner.docs.pdf.ui.creationsscreen.ResumeMakerActivity;

import kotlin.Unit;

public final class LoadProfileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResumeMakerActivity activity;

    public LoadProfileCoroutine(ResumeMakerActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LoadProfileCoroutine(activity, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((LoadProfileCoroutine)create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
		// Rethrows if the coroutine was resumed with a failure.
		ResultKt.throwOnFailure(result);
		// Dereferences activity, so a null activity fails here with a NullPointerException; the
		// next call throws Kotlin's uninitialized-property exception for profileRepository, so
		// this body never returns normally.
		activity.getClass();
		// The profile repository is never initialized at this point
		Intrinsics.throwUninitializedPropertyAccessException("profileRepository");
		throw null;
    }
}
