/*
 * Coroutine body that shows the `otp_verified` string as a long toast and returns `Unit` without
 * suspending. `create` builds a new instance around the same manager for each launch, and `invoke`
 * runs it at once. `Toast.show` needs a thread with a Looper, so this body has to run on the main
 * dispatcher.
 */
package app.auth;

import android.content.Context;
import android.widget.Toast;

import mironor.scanner.docs.auth.R;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class OtpVerifiedToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthSessionManager manager;

    public OtpVerifiedToastCoroutine(AuthSessionManager authSessionManager, Continuation continuation) {
        super(2, continuation);
        this.manager = authSessionManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OtpVerifiedToastCoroutine(manager, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OtpVerifiedToastCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The manager's `Application` serves as context, so the toast does not depend on any
        // activity still being on screen.
        Context context = manager.application;
        CharSequence string = context.getString(R.string.otp_verified);
        Toast.makeText(context, string, Toast.LENGTH_LONG).show();
        // Completes in a single step; `coroutineSuspended` is never returned.
        return Unit.INSTANCE;
    }

}
