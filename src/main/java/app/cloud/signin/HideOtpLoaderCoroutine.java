package app.cloud.signin;

import android.widget.RelativeLayout;

import app.signin.binding.CouponScreenBinding;
import mironor.scanner.docs.cloud.ui.settings.signin.VerifyOtpActivity;

import wd.C_2;

/**
 * Hides the coupon row on the verify screen that VerifyOtpClickListener showed before starting
 * verification.
 */
public final class HideOtpLoaderCoroutine extends ac.i_2 implements hc.c_2 {
    public final VerifyOtpActivity activity;

    public HideOtpLoaderCoroutine(VerifyOtpActivity activity, Yb.f_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Yb.f_2 create(Object value, Yb.f_2 continuation) {
        return new HideOtpLoaderCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Nothing in the body suspends, so invoke finishes hiding the row before it returns.
        HideOtpLoaderCoroutine coroutine = (HideOtpLoaderCoroutine) create((C_2) scope, (Yb.f_2) continuation);
        Ub.A_2 unit = Ub.A_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Zb.a_2 suspended = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(result);
        CouponScreenBinding couponScreenBinding = this.activity.binding;
        if (couponScreenBinding != null) {
            ((RelativeLayout) couponScreenBinding.couponRow).setVisibility(8);
        } else {
            ac.b_2.E("binding");
            throw null;
        }
        return Ub.A_2.a;
    }
}
