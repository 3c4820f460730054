/*
 * Handles three asynchronous callbacks for RazorPayActivity: a Play Billing product-details
 * response, a Play Billing purchase update, and an activity result. Each callback only checks its
 * arguments and then launches work in the activity's lifecycle scope, so the work is cancelled
 * when that lifecycle is destroyed. The product-details path picks the subscription offer whose id
 * equals the activity's plan id and builds billing parameters for that single product. Purchase
 * updates and accepted activity results each start their own follow-up coroutine.
 */
package app.payment2;

import android.text.TextUtils;

import com.google.android.gms.internal.play_billing.zzam;

import java.util.Iterator;
import java.util.List;

import mironor.scanner.docs.purchase.ui.razorpay.RazorPayActivity;

import kotlinx.coroutines.Dispatchers;

public final class BillingCallbackHandler implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>, com.android.billingclient.api.PurchasesUpdatedListener, com.android.billingclient.api.ProductDetailsResponseListener {
    public final RazorPayActivity activity;

    public BillingCallbackHandler(RazorPayActivity razorPayActivity) {
        this.activity = razorPayActivity;
    }

    public final void onProductDetailsResponse(com.android.billingclient.api.BillingResult billingResult, List list) {
        // Stays empty when no offer matches, and an empty token makes the check below throw
        // IllegalArgumentException before any billing flow starts.
        String offerToken = "";
        int classInit = RazorPayActivity.classInit;
        RazorPayActivity razorPayActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(razorPayActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "productDetailsList");
        // Only the first product is used, and an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        Object first = list.get(0);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(first, "productDetailsList[0]");
        com.android.billingclient.api.ProductDetails productDetails = (com.android.billingclient.api.ProductDetails) first;
        List offers = productDetails.getSubscriptionOfferDetails();
        // A product with no subscription offers returns null here, which leaves the token empty.
        if (offers != null) {
            Iterator it = offers.iterator();
            // The loop does not stop at a match, so if several offers share the plan id the token
            // of the last one wins.
            while (it.hasNext()) {
                com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails offer = (com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails) it.next();
                // areEqual tolerates a null offer id or a null plan id without throwing.
                if (kotlin.jvm.internal.Intrinsics.areEqual(offer.getOfferId(), razorPayActivity.getPlanId())) {
                    String token = offer.getOfferToken();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(token, "offer.offerToken");
                    offerToken = token;
                }
            }
        }
        com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.newBuilder();
        // setProductDetails also writes a default token, which the matched token below replaces.
        paramsBuilder.setProductDetails(productDetails);
        if (TextUtils.isEmpty(offerToken)) {
            throw new IllegalArgumentException("offerToken can not be empty");
        }
        paramsBuilder.setOfferToken(offerToken);
        // build() requires the product details, and an offer token for a subscription.
        List productDetailsParamsList = java.util.Collections.singletonList(paramsBuilder.build());
        // The one-element params list is passed to BillingFlowLauncher, which is launched
        // through BuildersKt.launch with this activity.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(razorPayActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new BillingFlowLauncher(razorPayActivity, productDetailsParamsList).invoke(scope, cont));
    }

    @Override
    public final void onPurchasesUpdated(com.android.billingclient.api.BillingResult billingResult, List list) {
        int classInit = RazorPayActivity.classInit;
        RazorPayActivity razorPayActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(razorPayActivity, "this$0");
        // Only billingResult is null-checked; the purchase list may arrive null and is not checked
        // before it is handed on.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // The purchase result is handled in PurchaseResultHandler, started with dispatcher Dispatchers.getIO(),
        // with the billing result and list passed through as received.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(razorPayActivity), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new PurchaseResultHandler(billingResult, razorPayActivity, list).invoke(cont));
    }

    @Override
    public final void onActivityResult(androidx.activity.result.ActivityResult result) {
        androidx.activity.result.ActivityResult activityResult = result;
        int classInit = RazorPayActivity.classInit;
        RazorPayActivity razorPayActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(razorPayActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResult, "data");
        // Result code 0 is Activity.RESULT_CANCELED, so any other code, including RESULT_OK (-1),
        // starts the Razorpay purchase flow.
        if (activityResult.getResultCode() != 0) {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(razorPayActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new RazorPayPurchaseFlow(razorPayActivity).run(cont));
        }
    }
}
