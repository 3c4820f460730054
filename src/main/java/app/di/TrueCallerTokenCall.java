package app.di;

import Ub.A_2;

/**
 * Exchanges a signed payload for a token. Payload, signature, algorithm and nonce pass through
 * with no local checks.
 */
public final class TrueCallerTokenCall extends ac.i_2 implements hc.b_2 {
    public final AuthDataSource dataSource;
    public final String payload;
    public final String signature;
    public final String algorithm;
    public final String nonce;

    public TrueCallerTokenCall(AuthDataSource authDataSource, String payload, String signature, String algorithm, String nonce, Yb.f_2 continuation) {
        super(1, continuation);
        this.dataSource = authDataSource;
        this.payload = payload;
        this.signature = signature;
        this.algorithm = algorithm;
        this.nonce = nonce;
    }

    @Override
    public final Yb.f_2 create(Yb.f_2 continuation) {
        return new TrueCallerTokenCall(this.dataSource, this.payload, this.signature, this.algorithm, this.nonce, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((TrueCallerTokenCall) create((Yb.f_2) continuation)).invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Zb.a_2 coroutineSingletons = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(result);
        // Keep this order in step with getTrueCallerToken's parameters. All four are plain
        // strings, so a swap still compiles but sends the wrong values.
        return this.dataSource.authApi.getTrueCallerToken(this.payload, this.signature, this.algorithm, this.nonce);
    }
}
