package app.di;

import Ub.A_2;

/**
 * Fetches the home banner for the token and sends the repository's userLimit with it.
 */
public final class HomeBannerCall extends ac.i_2 implements hc.b_2 {
    public final PlanRepository repository;
    public final String token;

    public HomeBannerCall(PlanRepository planRepository, String token, Yb.f_2 continuation) {
        super(1, continuation);
        this.repository = planRepository;
        this.token = token;
    }

    @Override
    public final Yb.f_2 create(Yb.f_2 continuation) {
        return new HomeBannerCall(this.repository, this.token, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((HomeBannerCall) create((Yb.f_2) continuation)).invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Zb.a_2 coroutineSingletons = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(result);
        PlanRepository planRepository = this.repository;
        // userLimit is read from the repository when this runs; it is not stored in the call.
        return planRepository.homeBannerApi.getHomeBanner(this.token, planRepository.userLimit);
    }
}
