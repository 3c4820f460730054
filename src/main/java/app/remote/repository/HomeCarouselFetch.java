/*
 * Single-argument suspend block that asks the settings API for the home carousel. It captures only
 * the repository. create makes a new instance per continuation, and invoke runs it immediately
 * with Unit. The request is made when the block runs, and its return value is handed back
 * unchanged.
 */
package app.remote.repository;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.Unit;

public final class HomeCarouselFetch extends SuspendLambda implements Function1<Object, Object> {
    public final SettingsRepository this$0;

    public HomeCarouselFetch(SettingsRepository settingsRepository, Continuation continuation) {
        super(1, continuation);
        this.this$0 = settingsRepository;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new HomeCarouselFetch(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((HomeCarouselFetch) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if resumed with a failure; the Unit from invoke passes.
        ResultKt.throwOnFailure(result);
        // Both arguments are fixed literals: 256, the same value FeedbackSubmitter passes, and the
        // string "home". Callers cannot vary them.
        return this.this$0.settingsApi.getHomeCarousel(256, "home");
    }
}
