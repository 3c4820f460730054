/*
 * Coroutine body that shows a long failure toast through the base context of the bridge's
 * activity. ResumeJsBridge launches it on the main dispatcher when saving the document throws.
 * create copies the bridge into a new instance for each continuation, and invoke runs it at once
 * with Unit; the body never suspends.
 */
package app.creations;

import android.widget.Toast;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ShowFailedToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResumeJsBridge bridge;

    public ShowFailedToastCoroutine(ResumeJsBridge bridge, Continuation completion) {
        super(2, completion);
        this.bridge = bridge;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ShowFailedToastCoroutine(bridge, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ShowFailedToastCoroutine)create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
		// Rethrows if the coroutine was resumed with a failure, in which case no toast is shown.
		ResultKt.throwOnFailure(result);
		Toast.makeText(bridge.activity.getBaseContext(), "Cannot Download Resume. Please try Again", Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
