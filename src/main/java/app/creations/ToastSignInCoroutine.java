package app.creations;

import android.content.Context;

import app.util.kotlin.Intrinsics;

import app.util.kotlin.SuspendLambda;

import common.AppUtils;

import continuation.Continuation2;

import coroutines.CoroutineScope;

import functions.Function2;

import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.ui.creationsscreen.CreationsMainScreenActivity;

import lang.Unit;

/**
 * Coroutine body that shows the label_toast_sign_in_biz_card string as a toast.
 */
public final class ToastSignInCoroutine extends SuspendLambda implements Function2 {
    public final CreationsMainScreenActivity activity;

    public ToastSignInCoroutine(CreationsMainScreenActivity activity, Continuation2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public Continuation2 create(Object value, Continuation2 completion) {
        return new ToastSignInCoroutine(activity, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ToastSignInCoroutine)create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows a failed result before anything is shown.
        AppUtils.throwOnFailure(result);
        Context context = activity;
        String string = context.getString(R.string.label_toast_sign_in_biz_card);
        // getString is declared non-null; this check turns an unexpected null into an exception
        // that names the call.
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.label_toast_sign_in_biz_card)");
        AppUtils.showToast(context, string);
        return Unit.INSTANCE;
    }
}
