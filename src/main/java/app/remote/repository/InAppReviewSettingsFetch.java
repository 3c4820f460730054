package app.remote.repository;

import coroutines.Continuation;

import functions.Function1;

import app.util.kotlin.SuspendLambda;

import intrinsics.CoroutineSingletons;

import results.ResultChecks;

import runtime.Unit;

/**
 * Suspend block that fetches the in-app review settings. It takes no parameters, so repeated runs
 * send identical requests.
 */
public final class InAppReviewSettingsFetch extends SuspendLambda implements Function1 {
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
        // A failed resume result is rethrown here, before the settings call.
        ResultChecks.throwOnFailure(result);
        return this.this$0.settingsApi.getInAppReviewSettings();
    }
}
