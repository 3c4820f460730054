package app.di;

import Ub.A_2;

/**
 * Fetches the referral code for the given token through the auth API held by the plan repository.
 */
public final class ReferralCodeCall extends ac.i_2 implements hc.b_2 {
    public final PlanRepository repository;
    public final String token;

    public ReferralCodeCall(PlanRepository planRepository, String token, Yb.f_2 continuation) {
        super(1, continuation);
        this.repository = planRepository;
        this.token = token;
    }

    @Override
    public final Yb.f_2 create(Yb.f_2 continuation) {
        // Only the repository and the token carry over to the new instance.
        return new ReferralCodeCall(this.repository, this.token, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((ReferralCodeCall) create((Yb.f_2) continuation)).invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Zb.a_2 coroutineSingletons = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(result);
        return this.repository.authApi.getReferralCode(this.token);
    }
}
