/*
 * Runs one tick of the resend countdown kept on the activity: it decrements the shared
 * resendCountdown field and restyles the dateText view to match. While ticks remain, the view is
 * disabled, coloured textBrandColor and shows the resend_otp string formatted with the remaining
 * count. Once the count reaches zero or below, it is enabled, coloured blue and shows the plain
 * resend string. Each call performs exactly one tick, so counting down takes repeated calls.
 */
package app.cloud.signin;

import android.widget.TextView;

import app.signin.binding.CouponScreenBinding;
import mironor.scanner.docs.cloud.R;
import mironor.scanner.docs.cloud.ui.settings.signin.VerifyOtpActivity;

import kotlinx.coroutines.CoroutineScope;

public final class ResendTimerCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final VerifyOtpActivity activity;

    public ResendTimerCoroutine(VerifyOtpActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ResendTimerCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResendTimerCoroutine coroutine = (ResendTimerCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        VerifyOtpActivity verifyOtpActivity = this.activity;
        // Counts the resend delay down and re-enables the resend link once it runs out.
        int remaining = verifyOtpActivity.resendCountdown - 1;
        // The decremented value is written back before the check, so the field carries the count
        // from one tick to the next; a count of 3 becomes 2 here, and the label below is then
        // formatted with 2.
        verifyOtpActivity.resendCountdown = remaining;
        // Using <= rather than == means a count that is already 0 or negative still lands on the
        // enabled state instead of showing a negative number, and it keeps dropping below zero on
        // further ticks.
        if (remaining <= 0) {
            // Each access rereads activity.binding and throws an uninitialized-property error
            // named binding if it is still null, so the activity must have set up its layout
            // before the first tick.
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
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // While counting, the view is disabled and the already decremented count is boxed as
            // the resend_otp format argument; a count of 5 before this tick shows 4.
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
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
