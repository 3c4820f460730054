/*
 * Coroutine body that shows the string resource label_toast_sign_in_biz_card as a toast on a
 * CreationsMainScreenActivity, through CommonUtils.showToast. create copies the captured activity
 * into a new instance for each continuation, and invoke runs it immediately with Unit; the body
 * does not suspend.
 */
package app.creations;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import app.util.CommonUtils;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.ui.creationsscreen.CreationsMainScreenActivity;

import kotlin.Unit;

public final class ToastSignInCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreationsMainScreenActivity activity;

    public ToastSignInCoroutine(CreationsMainScreenActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ToastSignInCoroutine(activity, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ToastSignInCoroutine)create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The activity serves as the Context for both the string lookup and the toast.
        Context context = activity;
        String string = context.getString(R.string.label_toast_sign_in_biz_card);
        // Kotlin's null check on the platform return value throws a NullPointerException naming
        // the call if getString ever yields null.
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.label_toast_sign_in_biz_card)");
        CommonUtils.showToast(context, string);
        return Unit.INSTANCE;
    }
}
