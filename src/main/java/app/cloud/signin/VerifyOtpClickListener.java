package app.cloud.signin;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import app.signin.binding.CouponScreenBinding;
import mironor.scanner.docs.cloud.ui.settings.signin.VerifyOtpActivity;

import wd.N_2;

/**
 * The type picks the action: 0 requests an OTP, and any other value shows the coupon row and
 * starts OTP verification.
 */
public final class VerifyOtpClickListener implements View.OnClickListener {
    public final int type;
    public final VerifyOtpActivity activity;

    public VerifyOtpClickListener(VerifyOtpActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        VerifyOtpActivity verifyOtpActivity = this.activity;
        switch (type) {
            case 0:
                int firstFlags = VerifyOtpActivity.NO_FLAGS;
                ac.b_2.l(verifyOtpActivity, "this$0");
                CouponScreenBinding couponScreenBinding = verifyOtpActivity.binding;
                if (couponScreenBinding != null) {
                    // The input is read when the click happens, so the request always uses the
                    // latest text.
                    verifyOtpActivity.requestOtp(((EditText) couponScreenBinding.inputView).getText().toString());
                    return;
                } else {
                    ac.b_2.E("binding");
                    throw null;
                }
            default:
                int secondFlags = VerifyOtpActivity.NO_FLAGS;
                ac.b_2.l(verifyOtpActivity, "this$0");
                CouponScreenBinding couponScreenBinding2 = verifyOtpActivity.binding;
                if (couponScreenBinding2 != null) {
                    ((RelativeLayout) couponScreenBinding2.couponRow).setVisibility(0);
                    Y6.d_2.F(C.d_2.B(verifyOtpActivity), N_2.b, null, new VerifyOtpJob(verifyOtpActivity, null), 2);
                    return;
                } else {
                    ac.b_2.E("binding");
                    throw null;
                }
        }
    }
}
