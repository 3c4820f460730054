package app.di;

import Ub.A_2;
import android.os.Build;
import mironor.scanner.docs.auth.data.network.AuthApi;

/**
 * Requests a token for the identifier. The OS release and the extra value go with it.
 */
public final class TokenCall extends ac.i_2 implements hc.b_2 {
    public final AuthDataSource dataSource;
    public final String identifier;
    public final String extra;

    public TokenCall(AuthDataSource authDataSource, String identifier, String extra, Yb.f_2 continuation) {
        super(1, continuation);
        this.dataSource = authDataSource;
        this.identifier = identifier;
        this.extra = extra;
    }

    @Override
    public final Yb.f_2 create(Yb.f_2 continuation) {
        // Rebuilds with all three fields so each run sees the same inputs.
        return new TokenCall(this.dataSource, this.identifier, this.extra, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((TokenCall) create((Yb.f_2) continuation)).invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Zb.a_2 coroutineSingletons = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(result);
        AuthApi authApi = this.dataSource.authApi;
        String RELEASE = Build.VERSION.RELEASE;
        ac.b_2.k(RELEASE, "RELEASE");
        // Unlike TempTokenCall, the release goes second and the extra value last. All three are
        // strings, so a reorder still compiles.
        return authApi.getToken(this.identifier, RELEASE, this.extra);
    }
}
