package app.di;

import Ub.A_2;
import android.os.Build;
import java.util.HashMap;
import mironor.scanner.docs.auth.data.network.AuthApi;

/**
 * Logs usage for the token, with the OS release placed between the token and the data.
 * RecordUsageCall sends no release.
 */
public final class LogUsageCall extends ac.i_2 implements hc.b_2 {
    public final PlanRepository repository;
    public final String token;
    public final HashMap usageData;

    public LogUsageCall(PlanRepository planRepository, String token, HashMap hashMap, Yb.f_2 continuation) {
        super(1, continuation);
        this.repository = planRepository;
        this.token = token;
        this.usageData = hashMap;
    }

    @Override
    public final Yb.f_2 create(Yb.f_2 continuation) {
        // The same map reference goes to the new instance and on to the API; it is not copied
        // here.
        return new LogUsageCall(this.repository, this.token, this.usageData, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((LogUsageCall) create((Yb.f_2) continuation)).invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Zb.a_2 coroutineSingletons = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(result);
        AuthApi authApi = this.repository.authApi;
        String RELEASE = Build.VERSION.RELEASE;
        ac.b_2.k(RELEASE, "RELEASE");
        return authApi.logUsage(this.token, RELEASE, this.usageData);
    }
}
