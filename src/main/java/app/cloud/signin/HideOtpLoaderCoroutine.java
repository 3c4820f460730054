/*
 * A one-shot coroutine body that hides the activity's coupon row by setting it to GONE (8), then
 * completes with Unit. create copies the captured activity into a fresh instance bound to the new
 * continuation, and invoke builds that copy and runs its body at once, so nothing here ever
 * suspends.
 */
package app.cloud.signin;

import android.widget.RelativeLayout;

import app.signin.binding.CouponScreenBinding;
import mironor.scanner.docs.cloud.ui.settings.signin.VerifyOtpActivity;

import kotlinx.coroutines.CoroutineScope;

public final class HideOtpLoaderCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Held only to reach its binding, which must be set before the body runs, or an
     * uninitialized-property error named binding is thrown.
     */
    public final VerifyOtpActivity activity;

    public HideOtpLoaderCoroutine(VerifyOtpActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new HideOtpLoaderCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        HideOtpLoaderCoroutine coroutine = (HideOtpLoaderCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming value is a failure result; invoke passes Unit, so that path
        // does not arise from invoke.
        kotlin.ResultKt.throwOnFailure(result);
        CouponScreenBinding couponScreenBinding = this.activity.binding;
        if (couponScreenBinding != null) {
            ((RelativeLayout) couponScreenBinding.couponRow).setVisibility(8);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return kotlin.Unit.INSTANCE;
    }
}
