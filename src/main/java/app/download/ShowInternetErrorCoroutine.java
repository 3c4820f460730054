/*
 * Runs a no-argument function as a coroutine body and then shows a long toast about the internet
 * connection on the given activity's base context. The layout is the same as RunActionCoroutine:
 * invoke goes through create to a fresh instance, and invokeSuspend does its work without
 * suspending.
 */
package app.download;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.app.Activity;
import android.widget.Toast;

import kotlinx.coroutines.CoroutineScope;

public final class ShowInternetErrorCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final kotlin.jvm.functions.Function0 action;
    public final Activity activity;


    public ShowInternetErrorCoroutine(final kotlin.jvm.functions.Function0 action, final Activity activity, final Continuation continuation) {
        super(2, continuation);
        this.action = action;
        this.activity = activity;
    }

    public Object invoke(Object obj, Object obj2) {
        return ((ShowInternetErrorCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowInternetErrorCoroutine(this.action, this.activity, continuation);
    }

    /**
     * The action runs before the toast, so if the action throws, no toast appears. Toast.makeText
     * needs a thread with a Looper, so this must run on the main thread or another Looper thread.
     */
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        this.action.invoke();
        Toast.makeText(this.activity.getBaseContext(), "Please Check Internet. Try Again for download", Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
