/*
 * A coroutine body that shows a long toast with the invalid-password string in the stored context.
 * renderPdfPages launches it on the main dispatcher when PdfRenderer refuses a file by throwing
 * SecurityException.
 */
package app.permissions;

import android.content.Context;
import android.widget.Toast;

import mironor.scanner.docs.scanner.R;

public final class InvalidPasswordToastSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;

    public InvalidPasswordToastSuspend(Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new InvalidPasswordToastSuspend(this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        InvalidPasswordToastSuspend invalidPasswordToastSuspend = (InvalidPasswordToastSuspend) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        invalidPasswordToastSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown before any toast is shown. Toast duration 1 is
        // LENGTH_LONG.
        kotlin.ResultKt.throwOnFailure(result);
        int messageRes = R.string.scanner_label_invalid_password;
        Context toastContext = this.context;
        Toast.makeText(toastContext, toastContext.getString(messageRes), 1).show();
        return kotlin.Unit.INSTANCE;
    }
}
