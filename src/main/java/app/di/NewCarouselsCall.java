/*
 * Requests the list of new carousels through the repository's homeBannerApi. It sends no token and
 * no arguments, so the repository is its only state.
 */
package app.di;

import kotlin.Unit;

public final class NewCarouselsCall extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final PlanRepository repository;

    public NewCarouselsCall(PlanRepository planRepository, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.repository = planRepository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new NewCarouselsCall(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        // create gives a fresh copy bound to the continuation, and invokeSuspend on that copy runs
        // the request and returns the API result unchanged.
        return ((NewCarouselsCall) create((kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        return this.repository.homeBannerApi.getNewCarousels();
    }
}
