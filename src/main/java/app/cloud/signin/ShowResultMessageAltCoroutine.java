/*
 * Coroutine body that shows the message of a Result as a long toast on the sign-in activity.
 * create carries the activity and the Result into each new instance, invoke creates one and runs
 * it immediately, and invokeSuspend does its work without suspending.
 */
package app.cloud.signin;

import android.widget.Toast;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity;
import mironor.scanner.docs.core.data.entities.Result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowResultMessageAltCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignInActivity activity;
    public final Result result;

    public ShowResultMessageAltCoroutine(SignInActivity signInActivity, Result result, Continuation continuation) {
        super(2, continuation);
        this.activity = signInActivity;
        this.result = result;
    }

    @Override // app.util.kotlin.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowResultMessageAltCoroutine(this.activity, this.result, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        ShowResultMessageAltCoroutine showResultMessageAltCoroutine = (ShowResultMessageAltCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        showResultMessageAltCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // app.util.kotlin.SuspendLambda
    public final Object invokeSuspend(Object state) {
        ResultKt.throwOnFailure(state);
        // Duration 1 is Toast.LENGTH_LONG; the text is whatever getMessage returns when the
        // coroutine runs, not when it was built.
        Toast.makeText(this.activity, this.result.getMessage(), 1).show();
        return Unit.INSTANCE;
    }
}
