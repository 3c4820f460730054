package app.di;

import Ub.A_2;
import android.os.Build;

/**
 * Checks the code entered for phoneNumber and sends the OS release and extra value with it.
 */
public final class VerifyOtpCall extends ac.i_2 implements hc.b_2 {
    public final AuthDataSource dataSource;
    public final String phoneNumber;
    public final String otp;
    public final String extra;

    public VerifyOtpCall(AuthDataSource authDataSource, String phoneNumber, String otp, String extra, Yb.f_2 continuation) {
        super(1, continuation);
        this.dataSource = authDataSource;
        this.phoneNumber = phoneNumber;
        this.otp = otp;
        this.extra = extra;
    }

    @Override
    public final Yb.f_2 create(Yb.f_2 continuation) {
        return new VerifyOtpCall(this.dataSource, this.phoneNumber, this.otp, this.extra, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((VerifyOtpCall) create((Yb.f_2) continuation)).invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Zb.a_2 coroutineSingletons = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(result);
        // The order is phone, code, release, extra. All four are strings, so a reorder compiles
        // but sends wrong values.
        return this.dataSource.otpApi.verifyOTP(this.phoneNumber, this.otp, Build.VERSION.RELEASE, this.extra);
    }
}
