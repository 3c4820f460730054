/*
 * Coroutine body that fills a caller-supplied JSONObject with checkout options taken from
 * PaymentViewModel state and returns it paired with TRUE, completing without suspending. It reads
 * the saved user email and mobile from the view model's shared preferences, falling back to fixed
 * defaults. It then sets currency, amount, and either a subscription id with a recurring flag or
 * an order id, depending on isSubscriptionPurchase. The view model's order must be set before this
 * runs, otherwise an uninitialized-property exception is thrown.
 */
package app.payment2;

import mironor.scanner.docs.purchase.data.entities.OrderResponse;

import org.json.JSONObject;

public final class BuildPrefillOptionsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PaymentViewModel viewModel;
    public final JSONObject options;

    public BuildPrefillOptionsCoroutine(PaymentViewModel paymentViewModel, JSONObject options, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = paymentViewModel;
        this.options = options;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The copy keeps the same JSONObject reference, so every run writes into one shared object
        // that the caller also holds.
        return new BuildPrefillOptionsCoroutine(this.viewModel, this.options, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke creates a fresh instance and runs it at once, with Unit as the resumed
        // value.
        return ((BuildPrefillOptionsCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows only if the coroutine was resumed with a failure; resuming with Unit passes
            // through.
            kotlin.ResultKt.throwOnFailure(result);
            PaymentViewModel paymentViewModel = this.viewModel;
            // Defaults apply only when the key is absent, so a stored empty string is used as it
            // is.
            String email = paymentViewModel.sharedPrefs.getString("userEmail", "support@shop.example");
            String mobile = paymentViewModel.sharedPrefs.getString("userMobile", "+910000000000");
            JSONObject json = this.options;
            json.put("currency", "INR");
            OrderResponse orderResponse = paymentViewModel.order;
            if (orderResponse != null) {
                // The amount is put exactly as getAmount returns it, with no unit conversion here.
                json.put("amount", orderResponse.getAmount());
                boolean isSubscription = paymentViewModel.isSubscriptionPurchase;
                if (isSubscription) {
                    OrderResponse orderResponse2 = paymentViewModel.order;
                    if (orderResponse2 != null) {
                        // getPurchaseEntityId receives the same flag that chose this branch, so
                        // the id under subscription_id and the id under order_id come from the
                        // same call with opposite flags.
                        json.put("subscription_id", orderResponse2.getPurchaseEntityId(isSubscription));
                        json.put("recurring", 1);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }
                } else {
                    OrderResponse orderResponse3 = paymentViewModel.order;
                    if (orderResponse3 != null) {
                        json.put("order_id", orderResponse3.getPurchaseEntityId(isSubscription));
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }
                }
                json.put("email", email);
                json.put("contact", mobile);
                // The JSONObject in the Pair is the same instance that was passed in, now carrying
                // all the added keys.
                return new kotlin.Pair(Boolean.TRUE, json);
            }
            // Reached only when order is null.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("order");
            throw null;
        } catch (Throwable th) {
            // Any failure, including JSONException from put, propagates unchanged rather than
            // wrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception (such as JSONException) without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
