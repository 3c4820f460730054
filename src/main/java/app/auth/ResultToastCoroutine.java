/*
 * Coroutine body that shows the message of a `Result` captured at construction as a long toast,
 * using the manager's `Application` as context. It runs without suspending and returns `Unit`.
 * `create` passes both the manager and the same `Result` to each new instance, so relaunching
 * shows the same message. Like any toast, it must run on a Looper thread, in practice the main
 * dispatcher.
 */
package app.auth;

import android.widget.Toast;

import mironor.scanner.docs.core.data.entities.Result;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ResultToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthSessionManager manager;
    public final Result result;

    public ResultToastCoroutine(AuthSessionManager authSessionManager, Result result, Continuation continuation) {
        super(2, continuation);
        this.manager = authSessionManager;
        this.result = result;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResultToastCoroutine(this.manager, result, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResultToastCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The text comes straight from `getMessage`, with no lookup or formatting here.
        Toast.makeText(manager.application, result.getMessage(), Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }

}
