package app.cloud.signin;

import android.widget.Toast;

import mironor.scanner.docs.cloud.R;
import mironor.scanner.docs.cloud.ui.settings.signin.VerifyOtpActivity;

import wd.C_2;

/**
 * Shows a long toast saying the OTP was resent on the verify screen.
 */
public final class OtpResentToastCoroutine extends ac.i_2 implements hc.c_2 {
    public final VerifyOtpActivity activity;

    public OtpResentToastCoroutine(VerifyOtpActivity activity, Yb.f_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Yb.f_2 create(Object value, Yb.f_2 continuation) {
        return new OtpResentToastCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The body has no suspension point, so this call runs it to the end on a fresh copy before
        // returning.
        OtpResentToastCoroutine coroutine = (OtpResentToastCoroutine) create((C_2) scope, (Yb.f_2) continuation);
        Ub.A_2 unit = Ub.A_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Zb.a_2 suspended = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(result);
        VerifyOtpActivity verifyOtpActivity = this.activity;
        Toast.makeText(verifyOtpActivity, verifyOtpActivity.getString(R.string.otp_resent), 1).show();
        return Ub.A_2.a;
    }
}
