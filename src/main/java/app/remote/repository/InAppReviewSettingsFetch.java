/*
 * Single-argument suspend block that fetches the in-app review settings. It captures only the
 * repository, creates a fresh instance per continuation, and returns the API call's value directly
 * when invoked with Unit.
 */
package app.remote.repository;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.Unit;

public final class InAppReviewSettingsFetch extends SuspendLambda implements Function1<Object, Object> {
    public final SettingsRepository this$0;

    public InAppReviewSettingsFetch(SettingsRepository settingsRepository, Continuation continuation) {
        super(1, continuation);
        this.this$0 = settingsRepository;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new InAppReviewSettingsFetch(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((InAppReviewSettingsFetch) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here; the Unit passed by invoke always goes through.
        ResultKt.throwOnFailure(result);
        // The call takes no arguments, so every run issues the same request.
        return this.this$0.settingsApi.getInAppReviewSettings();
    }
}
