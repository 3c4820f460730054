/*
 * Checks an OTP code for a phone number through the OTP API and adds the Android release.
 * invokeSuspend passes the phone number, code, release and extra string to verifyOTP in that order
 * and returns its result. invoke runs it on a copy that create binds to the continuation.
 */
package app.di;

import kotlin.Unit;
import android.os.Build;

public final class VerifyOtpCall extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final AuthDataSource dataSource;
    public final String phoneNumber;
    public final String otp;
    public final String extra;

    public VerifyOtpCall(AuthDataSource authDataSource, String phoneNumber, String otp, String extra, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.dataSource = authDataSource;
        this.phoneNumber = phoneNumber;
        this.otp = otp;
        this.extra = extra;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new VerifyOtpCall(this.dataSource, this.phoneNumber, this.otp, this.extra, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((VerifyOtpCall) create((kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The release string is third, between the code and extra. All four arguments are strings,
        // so the compiler does not check their order.
        return this.dataSource.otpApi.verifyOTP(this.phoneNumber, this.otp, Build.VERSION.RELEASE, this.extra);
    }
}
