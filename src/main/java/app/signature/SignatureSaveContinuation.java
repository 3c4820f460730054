/*
 * Coroutine body that finishes signature creation: it hides the activity's progress bar, hands
 * resultIntent back with RESULT_OK and closes the activity. create builds a fresh copy bound to a
 * new completion, and invoke runs that copy's invokeSuspend at once. The body contains no
 * suspension point and returns Unit when it completes.
 */
package app.signature;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import mironor.scanner.docs.pdf.ui.pdftools.signature.SignatureCreationActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class SignatureSaveContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SignatureCreationActivity activity;
    public final Intent resultIntent;

    public SignatureSaveContinuation(SignatureCreationActivity activity, Intent resultIntent, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.resultIntent = resultIntent;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SignatureSaveContinuation(activity, resultIntent, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope and p2 a Continuation, or the casts throw
        // ClassCastException.
        SignatureSaveContinuation continuation = (SignatureSaveContinuation) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        
        CoroutineSingletons singletons =  CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if a failed Result was resumed into this body; invoke passes
        // Unit, which goes through.
        ResultKt.throwOnFailure(result);
        activity.getBinding()
                .progressBar.setVisibility(View.GONE);
        // setResult has to come before finish for the caller to receive resultIntent.
        activity.setResult(Activity.RESULT_OK, resultIntent);
        activity.finish();
        return Unit.INSTANCE;
    }
}
