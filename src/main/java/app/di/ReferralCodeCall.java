/*
 * Fetches the referral code for a token from the auth API. invoke builds a copy bound to the
 * continuation with create, then invokeSuspend sends the token and returns the API's result
 * unchanged.
 */
package app.di;

import kotlin.Unit;

public final class ReferralCodeCall extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final PlanRepository repository;
    public final String token;

    public ReferralCodeCall(PlanRepository planRepository, String token, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.repository = planRepository;
        this.token = token;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new ReferralCodeCall(this.repository, this.token, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((ReferralCodeCall) create((kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, so getReferralCode is not called in that
        // case.
        kotlin.ResultKt.throwOnFailure(result);
        return this.repository.authApi.getReferralCode(this.token);
    }
}
