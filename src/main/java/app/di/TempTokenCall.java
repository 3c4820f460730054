package app.di;

import Ub.A_2;
import app.config.PrefsStore;
import android.os.Build;

/**
 * Fetches a temporary token for the given identifier. It also sends the stored pseudo id and the
 * device's OS release.
 */
public final class TempTokenCall extends ac.i_2 implements hc.b_2 {
    public final AuthDataSource dataSource;
    public final String identifier;

    public TempTokenCall(AuthDataSource authDataSource, String identifier, Yb.f_2 continuation) {
        super(1, continuation);
        this.dataSource = authDataSource;
        this.identifier = identifier;
    }

    @Override
    public final Yb.f_2 create(Yb.f_2 continuation) {
        return new TempTokenCall(this.dataSource, this.identifier, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        // Each invoke runs a fresh copy built by create, so one instance can be invoked more than
        // once.
        return ((TempTokenCall) create((Yb.f_2) continuation)).invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Zb.a_2 coroutineSingletons = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(result);
        // Whatever getStringOrNull returns, including null, is passed straight through with no
        // check here.
        return this.dataSource.authApi.getTempToken(this.identifier, PrefsStore.getStringOrNull(this.dataSource.sharedPrefs, "FIREBASE_PSEUDO_ID"), Build.VERSION.RELEASE);
    }
}
