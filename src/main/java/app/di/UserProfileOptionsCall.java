package app.di;

import Ub.A_2;

/**
 * Fetches the profile options list from the home banner API. This call passes no token or
 * argument.
 */
public final class UserProfileOptionsCall extends ac.i_2 implements hc.b_2 {
    public final PlanRepository repository;

    public UserProfileOptionsCall(PlanRepository planRepository, Yb.f_2 continuation) {
        super(1, continuation);
        this.repository = planRepository;
    }

    @Override
    public final Yb.f_2 create(Yb.f_2 continuation) {
        return new UserProfileOptionsCall(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((UserProfileOptionsCall) create((Yb.f_2) continuation)).invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Zb.a_2 coroutineSingletons = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(result);
        return this.repository.homeBannerApi.getUserProfileOptions();
    }
}
