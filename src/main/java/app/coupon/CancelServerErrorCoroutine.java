/*
 * Ends a plan cancellation that failed on the server side: it hides the progress card and shows a
 * long toast reporting a server error. invokeSuspend holds no suspension point and finishes in one
 * pass.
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

public final class CancelServerErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CancelServerErrorCoroutine(PremiumCancelReasonActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Makes a new instance per continuation, sharing only the activity reference.
        return new CancelServerErrorCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Creates the coroutine and runs its body at once, returning Unit whatever the body did.
        CancelServerErrorCoroutine coroutine = (CancelServerErrorCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, which skips the hide and the toast.
        ResultKt.throwOnFailure(obj);
        this.activity.binding.progressLayout.progressCard.setVisibility(8);
        Toast.makeText(this.activity.getBaseContext(), "Server Error: Unable to cancel Plan.", 1).show();
        return Unit.INSTANCE;
    }

    public final PremiumCancelReasonActivity activity;
}
