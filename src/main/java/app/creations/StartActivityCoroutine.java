/*
 * Coroutine body that starts a prepared Intent from a CreationsMainScreenActivity, on whatever
 * dispatcher the coroutine is launched with. Both the activity and the intent are captured at
 * construction and copied by create into each new instance; invoke builds one and runs it straight
 * away with Unit.
 */
package app.creations;

import android.content.Intent;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import mironor.scanner.docs.pdf.ui.creationsscreen.CreationsMainScreenActivity;

import kotlin.Unit;

public final class StartActivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreationsMainScreenActivity activity;
    public final Intent intent;

    public StartActivityCoroutine(CreationsMainScreenActivity activity, Intent intent, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new StartActivityCoroutine(activity, intent, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((StartActivityCoroutine)create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		// Runs once with no suspension point and returns Unit after handing the intent to
		// startActivity.
		activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
