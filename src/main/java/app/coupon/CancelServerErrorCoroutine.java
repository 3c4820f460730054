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
 * Differs from CancelErrorToastCoroutine only in its message. It hides the progress card the same
 * way, so a retry is possible.
 */
public final class CancelServerErrorCoroutine extends SuspendLambda implements Function2 {
    public CancelServerErrorCoroutine(PremiumCancelReasonActivity activity, Continuation2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new CancelServerErrorCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CancelServerErrorCoroutine coroutine = (CancelServerErrorCoroutine) create((CoroutineScope) coroutineScope, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ((CardView) this.activity.binding.progressLayout.progressCard).setVisibility(8);
        Toast.makeText(this.activity.getBaseContext(), "Server Error: Unable to cancel Plan.", 1).show();
        return Unit.INSTANCE;
    }

    public final PremiumCancelReasonActivity activity;
}
