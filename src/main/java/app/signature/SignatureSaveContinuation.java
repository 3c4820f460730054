package app.signature;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import mironor.scanner.docs.pdf.ui.pdftools.signature.SignatureCreationActivity;

import app.util.kotlin.SuspendLambda;

import functions.Function2;

import coroutines.Continuation2;

import scopes.CoroutineScope;

import lang.Unit;

import intrinsics.CoroutineSingletons;

import common.ResultKt;

/**
 * Coroutine body that hides the progress bar, returns resultIntent as RESULT_OK and finishes the
 * activity.
 */
public final class SignatureSaveContinuation extends SuspendLambda implements Function2 {

    public final SignatureCreationActivity activity;
    public final Intent resultIntent;

    public SignatureSaveContinuation(SignatureCreationActivity activity, Intent resultIntent, Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.resultIntent = resultIntent;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new SignatureSaveContinuation(activity, resultIntent, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A fresh instance runs for every call, and the result is always Unit.
        SignatureSaveContinuation continuation = (SignatureSaveContinuation) create((CoroutineScope) p1, (Continuation2) p2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        
        CoroutineSingletons singletons =  CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any UI is touched; the progress bar is hidden before
        // the activity finishes.
        ResultKt.throwOnFailure(result);
        activity.getBinding()
                .progressBar.setVisibility(View.GONE);
        activity.setResult(Activity.RESULT_OK, resultIntent);
        activity.finish();
        return Unit.INSTANCE;
    }
}
