package app.di;

import Ub.A_2;

/**
 * Fetches the new carousels list. This call passes no token or other argument.
 */
public final class NewCarouselsCall extends ac.i_2 implements hc.b_2 {
    public final PlanRepository repository;

    public NewCarouselsCall(PlanRepository planRepository, Yb.f_2 continuation) {
        super(1, continuation);
        this.repository = planRepository;
    }

    @Override
    public final Yb.f_2 create(Yb.f_2 continuation) {
        return new NewCarouselsCall(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((NewCarouselsCall) create((Yb.f_2) continuation)).invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Zb.a_2 coroutineSingletons = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(result);
        return this.repository.homeBannerApi.getNewCarousels();
    }
}
