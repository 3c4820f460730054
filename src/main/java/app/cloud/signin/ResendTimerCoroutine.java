package app.cloud.signin;

import android.widget.TextView;

import app.signin.binding.CouponScreenBinding;
import mironor.scanner.docs.cloud.R;
import mironor.scanner.docs.cloud.ui.settings.signin.VerifyOtpActivity;

import wd.C_2;

/**
 * One tick of the resend countdown. Each run lowers resendCountdown by exactly one, so the caller
 * must run it once per tick.
 */
public final class ResendTimerCoroutine extends ac.i_2 implements hc.c_2 {
    public final VerifyOtpActivity activity;

    public ResendTimerCoroutine(VerifyOtpActivity activity, Yb.f_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Yb.f_2 create(Object value, Yb.f_2 continuation) {
        return new ResendTimerCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResendTimerCoroutine coroutine = (ResendTimerCoroutine) create((C_2) scope, (Yb.f_2) continuation);
        Ub.A_2 unit = Ub.A_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Zb.a_2 suspended = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(result);
        VerifyOtpActivity verifyOtpActivity = this.activity;
        // Counts the resend delay down and re-enables the resend link once it runs out.
        int remaining = verifyOtpActivity.resendCountdown - 1;
        verifyOtpActivity.resendCountdown = remaining;
        // Any value of zero or below re-enables the link. A countdown that starts at 0 therefore
        // goes to -1 and still enables it.
        if (remaining <= 0) {
            CouponScreenBinding couponScreenBinding = verifyOtpActivity.binding;
            if (couponScreenBinding != null) {
                ((TextView) couponScreenBinding.dateText).setEnabled(true);
                CouponScreenBinding couponScreenBinding2 = verifyOtpActivity.binding;
                if (couponScreenBinding2 != null) {
                    ((TextView) couponScreenBinding2.dateText).setTextColor(verifyOtpActivity.getResources().getColor(R.color.blue));
                    CouponScreenBinding couponScreenBinding3 = verifyOtpActivity.binding;
                    if (couponScreenBinding3 != null) {
                        ((TextView) couponScreenBinding3.dateText).setText(verifyOtpActivity.getString(R.string.resend));
                    } else {
                        ac.b_2.E("binding");
                        throw null;
                    }
                } else {
                    ac.b_2.E("binding");
                    throw null;
                }
            } else {
                ac.b_2.E("binding");
                throw null;
            }
        } else {
            CouponScreenBinding couponScreenBinding4 = verifyOtpActivity.binding;
            if (couponScreenBinding4 != null) {
                ((TextView) couponScreenBinding4.dateText).setEnabled(false);
                CouponScreenBinding couponScreenBinding5 = verifyOtpActivity.binding;
                if (couponScreenBinding5 != null) {
                    ((TextView) couponScreenBinding5.dateText).setTextColor(verifyOtpActivity.getResources().getColor(R.color.textBrandColor));
                    CouponScreenBinding couponScreenBinding6 = verifyOtpActivity.binding;
                    if (couponScreenBinding6 != null) {
                        ((TextView) couponScreenBinding6.dateText).setText(verifyOtpActivity.getString(R.string.resend_otp, new Integer(verifyOtpActivity.resendCountdown)));
                    } else {
                        ac.b_2.E("binding");
                        throw null;
                    }
                } else {
                    ac.b_2.E("binding");
                    throw null;
                }
            } else {
                ac.b_2.E("binding");
                throw null;
            }
        }
        return Ub.A_2.a;
    }
}
