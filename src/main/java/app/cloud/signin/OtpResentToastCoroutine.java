/*
 * A one-shot coroutine body that shows a long toast with the otp_resent string resource over the
 * activity, then completes with Unit. create rebinds the captured activity to a new continuation,
 * and invoke runs that copy's body straight away without suspending.
 */
package app.cloud.signin;

import android.widget.Toast;

import mironor.scanner.docs.cloud.R;
import mironor.scanner.docs.cloud.ui.settings.signin.VerifyOtpActivity;

import kotlinx.coroutines.CoroutineScope;

public final class OtpResentToastCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final VerifyOtpActivity activity;

    public OtpResentToastCoroutine(VerifyOtpActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new OtpResentToastCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        OtpResentToastCoroutine coroutine = (OtpResentToastCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        VerifyOtpActivity verifyOtpActivity = this.activity;
        // The activity serves both as the toast's context and as the source of the localized text;
        // a length argument of 1 is Toast.LENGTH_LONG.
        Toast.makeText(verifyOtpActivity, verifyOtpActivity.getString(R.string.otp_resent), 1).show();
        return kotlin.Unit.INSTANCE;
    }
}
