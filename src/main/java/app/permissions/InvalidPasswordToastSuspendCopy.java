/*
 * A coroutine body that shows a long toast with the invalid-password string in the stored context.
 * renderPdfPages launches it on the main dispatcher when PDFBox rejects the password while
 * removing a PDF's security.
 */
package app.permissions;

import android.content.Context;
import android.widget.Toast;

import mironor.scanner.docs.scanner.R;

public final class InvalidPasswordToastSuspendCopy extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;

    public InvalidPasswordToastSuspendCopy(Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new InvalidPasswordToastSuspendCopy(this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        InvalidPasswordToastSuspendCopy invalidPasswordToastSuspendCopy = (InvalidPasswordToastSuspendCopy) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        invalidPasswordToastSuspendCopy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown before the toast is shown. Toast duration 1 is
        // LENGTH_LONG.
        kotlin.ResultKt.throwOnFailure(result);
        int messageRes = R.string.scanner_label_invalid_password;
        Context toastContext = this.context;
        Toast.makeText(toastContext, toastContext.getString(messageRes), 1).show();
        return kotlin.Unit.INSTANCE;
    }
}
