/*
 * One click listener serving two actions of VerifyOtpActivity, chosen by type. Type 0 reads the
 * input field's current text and passes it to requestOtp. Any other type makes the coupon row
 * visible and launches a VerifyOtpJob on the IO dispatcher in the activity's lifecycle scope.
 * HideOtpLoaderCoroutine sets that same row back to GONE.
 */
package app.cloud.signin;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import app.signin.binding.CouponScreenBinding;
import mironor.scanner.docs.cloud.ui.settings.signin.VerifyOtpActivity;

import kotlinx.coroutines.Dispatchers;

public final class VerifyOtpClickListener implements View.OnClickListener {
    /**
     * Only 0 has its own case; every other value runs the verify branch.
     */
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
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(verifyOtpActivity, "this$0");
                CouponScreenBinding couponScreenBinding = verifyOtpActivity.binding;
                if (couponScreenBinding != null) {
                    // The text is read at click time, so whatever the field holds then, an empty
                    // string included, is passed on as is.
                    verifyOtpActivity.requestOtp(((EditText) couponScreenBinding.inputView).getText().toString());
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                int secondFlags = VerifyOtpActivity.NO_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(verifyOtpActivity, "this$0");
                CouponScreenBinding couponScreenBinding2 = verifyOtpActivity.binding;
                if (couponScreenBinding2 != null) {
                    ((RelativeLayout) couponScreenBinding2.couponRow).setVisibility(0);
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(verifyOtpActivity), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new VerifyOtpJob(verifyOtpActivity).run(cont));
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
