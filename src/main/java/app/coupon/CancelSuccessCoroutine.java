/*
 * Puts the cancel-reason screen into its post-cancellation state: the progress card, feedback
 * card, success view and confirm layout are all hidden, and only the loading view is shown. Like
 * the other result coroutines here, it runs straight through without suspending.
 */
package app.coupon;


import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import mironor.scanner.docs.purchase.ui.PremiumCancelReasonActivity;
import kotlin.ResultKt;
import kotlin.Unit;

public final class CancelSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CancelSuccessCoroutine(PremiumCancelReasonActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CancelSuccessCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CancelSuccessCoroutine coroutine = (CancelSuccessCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before touching any view.
        ResultKt.throwOnFailure(obj);
        this.activity.binding.progressLayout.progressCard.setVisibility(8);
        // 0 is View.VISIBLE and 8 is View.GONE.
        this.activity.binding.loadingView.setVisibility(0);
        // All three panels are hidden so that none of the earlier steps stays layered over the
        // loading view.
        this.activity.binding.cvFeedback.setVisibility(8);
        this.activity.binding.successView.setVisibility(8);
        this.activity.binding.confirmLayout.setVisibility(8);
        return Unit.INSTANCE;
    }

    public final PremiumCancelReasonActivity activity;
}
