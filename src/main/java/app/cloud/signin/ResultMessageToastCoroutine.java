/*
 * A one-shot coroutine body that shows the message carried by a Result as a long toast, then
 * completes with Unit. create copies both captured values into the new instance for the given
 * continuation, and invoke runs that copy's body immediately without suspending.
 */
package app.cloud.signin;

import android.widget.Toast;

import mironor.scanner.docs.cloud.ui.settings.signin.VerifyOtpActivity;
import mironor.scanner.docs.core.data.entities.Result;

import kotlinx.coroutines.CoroutineScope;

public final class ResultMessageToastCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final VerifyOtpActivity activity;
    /**
     * The Result whose getMessage text is shown. invokeSuspend's own parameter is also named
     * result and shadows this field, which is why the body reads this.result.
     */
    public final Result result;

    public ResultMessageToastCoroutine(VerifyOtpActivity activity, Result result, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ResultMessageToastCoroutine(this.activity, this.result, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResultMessageToastCoroutine coroutine = (ResultMessageToastCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The application context is used rather than the activity as the toast's context, and a
        // length of 1 is Toast.LENGTH_LONG.
        Toast.makeText(this.activity.getApplicationContext(), this.result.getMessage(), 1).show();
        return kotlin.Unit.INSTANCE;
    }
}
