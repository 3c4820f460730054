package app.di;

import Ub.A_2;
import java.util.HashMap;

/**
 * Records usage for the token with the given map. No OS release is sent, unlike LogUsageCall.
 */
public final class RecordUsageCall extends ac.i_2 implements hc.b_2 {
    public final PlanRepository repository;
    public final String token;
    public final HashMap usageData;

    public RecordUsageCall(PlanRepository planRepository, String token, HashMap hashMap, Yb.f_2 continuation) {
        super(1, continuation);
        this.repository = planRepository;
        this.token = token;
        this.usageData = hashMap;
    }

    @Override
    public final Yb.f_2 create(Yb.f_2 continuation) {
        // The map is shared with the new instance, not copied.
        return new RecordUsageCall(this.repository, this.token, this.usageData, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((RecordUsageCall) create((Yb.f_2) continuation)).invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Zb.a_2 coroutineSingletons = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(result);
        return this.repository.authApi.recordUsage(this.token, this.usageData);
    }
}
