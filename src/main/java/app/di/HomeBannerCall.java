/*
 * Fetches the home banner as a coroutine body. invoke binds a copy to the continuation through
 * create, then invokeSuspend sends the token and the repository's userLimit to getHomeBanner and
 * returns its result unchanged.
 */
package app.di;

import kotlin.Unit;

public final class HomeBannerCall extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final PlanRepository repository;
    public final String token;

    public HomeBannerCall(PlanRepository planRepository, String token, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.repository = planRepository;
        this.token = token;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new HomeBannerCall(this.repository, this.token, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((HomeBannerCall) create((kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before the request is made.
        kotlin.ResultKt.throwOnFailure(result);
        PlanRepository planRepository = this.repository;
        // userLimit is read from the repository when the body runs, not captured at construction.
        return planRepository.homeBannerApi.getHomeBanner(this.token, planRepository.userLimit);
    }
}
