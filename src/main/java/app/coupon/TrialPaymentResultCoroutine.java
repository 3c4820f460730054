/*
 * Acts on the payment screen's result for the trial offer. It reads the payment id, order id and
 * success image URL from the result intent. Result code 976 then opens the success screen with the
 * plan name, and 977 opens the error screen with a message, each with its own analytics event; any
 * other code does nothing. It is created by TrialResultListener, which launches it on the IO
 * dispatcher.
 */
package app.coupon;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import app.business.CommonUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import mironor.scanner.docs.purchase.data.entities.Plan;
import mironor.scanner.docs.purchase.ui.ErrorActivity;
import mironor.scanner.docs.purchase.ui.PremiumTrialScreenActivity;
import mironor.scanner.docs.purchase.ui.SuccessActivity;
import kotlin.ResultKt;
import kotlin.Unit;

public final class TrialPaymentResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public TrialPaymentResultCoroutine(ActivityResult activityResult, PremiumTrialScreenActivity activity, Continuation completion) {
        super(2, completion);
        this.result = activityResult;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Carries both the result and the activity into the fresh instance.
        return new TrialPaymentResultCoroutine(this.result, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        TrialPaymentResultCoroutine coroutine = (TrialPaymentResultCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Intent data = this.result.getData();
        // With no result intent, all three extras are null.
        String stringExtra = data != null ? data.getStringExtra("PAYMENT_ID") : null;
        Intent data2 = this.result.getData();
        String stringExtra2 = data2 != null ? data2.getStringExtra("ORDER_ID") : null;
        String stringExtra3 = data2 != null ? data2.getStringExtra("SUCCESS_IMAGE_URL") : null;
        // The codes are tested in two separate ifs; a code can match only one of them, so at most
        // one screen opens.
        int resultCode = this.result.getResultCode();
        // 976: payment went through, show the success screen
        if (resultCode == 976) {
            Intent intent = new Intent(this.activity, SuccessActivity.class);
            // Without a selected plan, no success screen opens, but the success event below is
            // still logged.
            Plan plan = this.activity.getSelectedPlan();
            if (plan != null) {
                intent.putExtra("SUCCESS_IMAGE_URL", stringExtra3);
                intent.putExtra("PLAN_NAME", plan.getName());
                this.activity.successLauncher.launch(intent);
            }
            this.activity.getAnalyticsUtils().trackEvent("select_item", "PaymentSuccess", null, null);
        }
        // 977: payment failed, show the error screen
        if (resultCode == 977) {
            String message;
            // Only the literal id NA counts as payment methods not loaded; a missing id is not NA,
            // so the message reads Payment Id: null, then Order Id: null.
            if (!"NA".equals(stringExtra)) {
                this.activity.getAnalyticsUtils().trackEvent("select_item", "PaymentError", null, null);
                // For id pay_1 and order ord_2, the message is Payment Id: pay_1, a newline, then
                // Order Id: ord_2.
                message = "Payment Id: " + stringExtra + "\nOrder Id: " + stringExtra2;
            } else {
                this.activity.getAnalyticsUtils().trackEvent("select_item", "PaymentMethodsNotLoaded", null, null);
                message = "Token has expired";
            }
            Intent intent = new Intent(this.activity, ErrorActivity.class);
            intent.putExtra("PARAM_QUERY_MSG", message);
            this.activity.errorLauncher.launch(intent);
        }
        return Unit.INSTANCE;
    }

    public final ActivityResult result;

    public final PremiumTrialScreenActivity activity;
}
