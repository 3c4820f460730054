/*
 * Coroutine body that routes an activity result back into PlansActivity: it reads three string
 * extras from the returned intent and, depending on the request code, shows either the payment
 * success view or the payment error view. Each launch goes through invoke, which builds a fresh
 * instance bound to the given continuation with create and then runs invokeSuspend at once. The
 * body never suspends, so it finishes within that one call.
 */
package app.coupon;

import android.content.Intent;

import mironor.scanner.docs.purchase.ui.PlansActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ActivityResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Intent returned with the result. It may be null, and then every extra read below is null.
     */
    public final Intent $data;
    public final int $requestCode;
    public final PlansActivity this$0;

    public ActivityResultCoroutine(Intent intent, int requestCode, PlansActivity plansActivity, Continuation continuation2) {
        super(2, continuation2);
        this.$data = intent;
        this.$requestCode = requestCode;
        this.this$0 = plansActivity;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation2) {
        return new ActivityResultCoroutine(this.$data, this.$requestCode, this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ActivityResultCoroutine activityResultCoroutine = (ActivityResultCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        activityResultCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so nothing below runs on an error
        // result.
        ResultKt.throwOnFailure(result);
        String successImageUrl = null;
        Intent intent = this.$data;
        // Each extra is read behind a null check on the intent. For example, a null intent with
        // code 977 still calls showPaymentError(null, null).
        String paymentId = intent != null ? intent.getStringExtra("PAYMENT_ID") : null;
        String orderId = intent != null ? intent.getStringExtra("ORDER_ID") : null;
        if (intent != null) {
            successImageUrl = intent.getStringExtra("SUCCESS_IMAGE_URL");
        }
        // The two codes are tested separately and cannot both match. Any other request code leaves
        // the activity untouched and just returns Unit.
        if (this.$requestCode == 976) {
            int plansDefault = PlansActivity.DEFAULT_VALUE;
            this.this$0.showPaymentSuccess(successImageUrl);
        }
        if (this.$requestCode == 977) {
            int plansDefault2 = PlansActivity.DEFAULT_VALUE;
            this.this$0.showPaymentError(paymentId, orderId);
        }
        return Unit.INSTANCE;
    }
}
