package app.cloud.signin;

import android.widget.Toast;

import mironor.scanner.docs.cloud.ui.settings.signin.VerifyOtpActivity;
import mironor.scanner.docs.core.data.entities.Result;

import wd.C_2;

/**
 * Shows the message of a Result as a long toast using the application context.
 */
public final class ResultMessageToastCoroutine extends ac.i_2 implements hc.c_2 {
    public final VerifyOtpActivity activity;
    public final Result result;

    public ResultMessageToastCoroutine(VerifyOtpActivity activity, Result result, Yb.f_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final Yb.f_2 create(Object value, Yb.f_2 continuation) {
        // The new instance keeps the same result, so every run shows the same message.
        return new ResultMessageToastCoroutine(this.activity, this.result, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResultMessageToastCoroutine coroutine = (ResultMessageToastCoroutine) create((C_2) scope, (Yb.f_2) continuation);
        Ub.A_2 unit = Ub.A_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Zb.a_2 suspended = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(result);
        // The text comes from result.getMessage() unchanged.
        Toast.makeText(this.activity.getApplicationContext(), this.result.getMessage(), 1).show();
        return Ub.A_2.a;
    }
}
