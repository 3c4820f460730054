package app.coupon;

import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.util.kotlin.SuspendLambda;
import continuation.Continuation2;
import coroutines.CoroutineScope;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import mironor.scanner.docs.purchase.ui.PremiumCancelReasonActivity;
import results.ResultKt;
import unit.Unit;

/**
 * Failure path for cancellation; like the success path, it completes in one step with no
 * suspension.
 */
public final class CancelErrorToastCoroutine extends SuspendLambda implements Function2 {
    public CancelErrorToastCoroutine(PremiumCancelReasonActivity activity, Continuation2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new CancelErrorToastCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CancelErrorToastCoroutine coroutine = (CancelErrorToastCoroutine) create((CoroutineScope) coroutineScope, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Hiding the progress card lets the user press the button again. The toast duration 1 is
        // Toast.LENGTH_LONG.
        ResultKt.throwOnFailure(obj);
        ((CardView) this.activity.binding.progressLayout.progressCard).setVisibility(8);
        Toast.makeText(this.activity.getBaseContext(), "Unable to cancel Plan. Please Try Again", 1).show();
        return Unit.INSTANCE;
    }

    public final PremiumCancelReasonActivity activity;
}
