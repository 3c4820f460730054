package app.permissions;

import android.content.Context;
import android.widget.Toast;

import mironor.scanner.docs.scanner.R;

/**
 * Same toast as InvalidPasswordToastSuspend. It is launched when loading an encrypted PDF rejects
 * the password.
 */
public final class InvalidPasswordToastSuspendCopy extends ac.i_2 implements hc.c_2 {
    public final Context context;

    public InvalidPasswordToastSuspendCopy(Context context, Yb.f_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Yb.f_2 create(Object value, Yb.f_2 continuation) {
        return new InvalidPasswordToastSuspendCopy(this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body once with unit and returns unit without suspending.
        InvalidPasswordToastSuspendCopy invalidPasswordToastSuspendCopy = (InvalidPasswordToastSuspendCopy) create((wd.C_2) scope, (Yb.f_2) continuation);
        Ub.A_2 unit = Ub.A_2.a;
        invalidPasswordToastSuspendCopy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Zb.a_2 suspended = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(result);
        int messageRes = R.string.scanner_label_invalid_password;
        Context toastContext = this.context;
        Toast.makeText(toastContext, toastContext.getString(messageRes), 1).show();
        return Ub.A_2.a;
    }
}
