/*
 * Kotlin coroutine body that finishes the sign-in activity it holds. create makes a fresh copy
 * bound to a new continuation, invoke builds that copy and runs it at once, and invokeSuspend does
 * the work without ever suspending.
 */
package app.cloud.signin;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FinishActivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignInActivity activity;

    public FinishActivityCoroutine(SignInActivity signInActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = signInActivity;
    }

    @Override // app.util.kotlin.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new FinishActivityCoroutine(this.activity, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is only cast, not used; the copy runs with Unit as its resume value,
        // and invoke returns Unit whatever invokeSuspend gives back.
        FinishActivityCoroutine finishActivityCoroutine = (FinishActivityCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        finishActivityCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // app.util.kotlin.SuspendLambda
    public final Object invokeSuspend(Object state) {
        // Rethrows if the resume value is a failed Result, so finish is skipped on failure.
        ResultKt.throwOnFailure(state);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
