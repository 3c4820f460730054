/*
 * Finishes a failed plan cancellation on the cancel-reason screen: when run, it hides the progress
 * card and shows a long toast saying the plan could not be cancelled. The body has no suspension
 * point, so invokeSuspend completes in one pass.
 */
package app.coupon;

import android.widget.Toast;


import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import mironor.scanner.docs.purchase.ui.PremiumCancelReasonActivity;
import kotlin.ResultKt;
import kotlin.Unit;

public final class CancelErrorToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CancelErrorToastCoroutine(PremiumCancelReasonActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run needs its own continuation, so a new instance is made that carries the same
        // activity.
        return new CancelErrorToastCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CancelErrorToastCoroutine coroutine = (CancelErrorToastCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failed result, so the UI changes below happen only on a
        // normal resume.
        ResultKt.throwOnFailure(obj);
        // 8 is View.GONE, and the toast duration 1 is Toast.LENGTH_LONG.
        this.activity.binding.progressLayout.progressCard.setVisibility(8);
        Toast.makeText(this.activity.getBaseContext(), "Unable to cancel Plan. Please Try Again", 1).show();
        return Unit.INSTANCE;
    }

    public final PremiumCancelReasonActivity activity;
}
