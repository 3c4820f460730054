package app.di;

import Ub.A_2;

/**
 * Loads user metadata from the profile API, passing only the repository's userLimit. No token is
 * sent from this call.
 */
public final class UserMetaCall extends ac.i_2 implements hc.b_2 {
    public final PlanRepository repository;

    public UserMetaCall(PlanRepository planRepository, Yb.f_2 continuation) {
        super(1, continuation);
        this.repository = planRepository;
    }

    @Override
    public final Yb.f_2 create(Yb.f_2 continuation) {
        return new UserMetaCall(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((UserMetaCall) create((Yb.f_2) continuation)).invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Zb.a_2 coroutineSingletons = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(result);
        PlanRepository planRepository = this.repository;
        return planRepository.userProfileApi.getUserMetaData(planRepository.userLimit);
    }
}
