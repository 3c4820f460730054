package app.payment2;

import android.text.TextUtils;

import com.google.android.gms.internal.play_billing.zzam;

import java.util.Iterator;
import java.util.List;

import mironor.scanner.docs.purchase.ui.razorpay.RazorPayActivity;

import kotlinx.coroutines.Dispatchers;

/**
 * Forwards three callbacks to RazorPayActivity: product details, purchase results through c, and
 * activity results through d.
 */
public final class BillingCallbackHandler implements g.b_2, com.android.billingclient.api.n_2 {
    public final RazorPayActivity activity;

    public BillingCallbackHandler(RazorPayActivity razorPayActivity) {
        this.activity = razorPayActivity;
    }

    public final void onProductDetailsResponse(com.android.billingclient.api.h_2 billingResult, List list) {
        String offerToken = "";
        int classInit = RazorPayActivity.classInit;
        RazorPayActivity razorPayActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(razorPayActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "productDetailsList");
        // Only the first product is used, so an empty list throws IndexOutOfBoundsException.
        Object first = list.get(0);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(first, "productDetailsList[0]");
        com.android.billingclient.api.m_2 productDetails = (com.android.billingclient.api.m_2) first;
        List offers = productDetails.h;
        if (offers != null) {
            Iterator it = offers.iterator();
            // Keeps the token of the last offer whose field a equals planId. If no offer matches,
            // offerToken stays empty.
            while (it.hasNext()) {
                com.android.billingclient.api.l_2 offer = (com.android.billingclient.api.l_2) it.next();
                if (kotlin.jvm.internal.Intrinsics.areEqual(offer.a, razorPayActivity.planId)) {
                    String token = offer.b;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(token, "offer.offerToken");
                    offerToken = token;
                }
            }
        }
        s2.e_2 paramsBuilder = new s2.e_2((Object) null);
        paramsBuilder.b = productDetails;
        // A default token from productDetails.a() is written first. It is always replaced by the
        // matched token, because an empty one throws before that point.
        if (productDetails.a() != null) {
            productDetails.a().getClass();
            String defaultOfferToken = productDetails.a().a;
            if (defaultOfferToken != null) {
                paramsBuilder.c = defaultOfferToken;
            }
        }
        // With no matching offer, the purchase stops here with IllegalArgumentException.
        if (TextUtils.isEmpty(offerToken)) {
            throw new IllegalArgumentException("offerToken can not be empty");
        }
        paramsBuilder.c = offerToken;
        zzam.zzc((com.android.billingclient.api.m_2) paramsBuilder.b,
                "ProductDetails is required for constructing ProductDetailsParams.");
        // Product details are always required, but a token is required only when the offers list
        // in h is non-null.
        if (((com.android.billingclient.api.m_2) paramsBuilder.b).h != null) {
            zzam.zzc((String) paramsBuilder.c, "offerToken is required for constructing ProductDetailsParams for subscriptions.");
        }
        List productDetailsParamsList = Qb.a_2.S(new com.android.billingclient.api.d_2(paramsBuilder));
        // The one-element params list is passed to BitmapColorContinuation, which is launched
        // through Y6.d_2.F with this activity.
        Y6.d_2.F(C.d_2.B(razorPayActivity), null, null, new BitmapColorContinuation(razorPayActivity, productDetailsParamsList, null), 3);
    }

    @Override
    public final void c(com.android.billingclient.api.h_2 billingResult, List list) {
        int classInit = RazorPayActivity.classInit;
        RazorPayActivity razorPayActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(razorPayActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // The purchase result is handled in PurchaseResultHandler, started with dispatcher Dispatchers.getIO(),
        // with the billing result and list passed through as received.
        Y6.d_2.F(C.d_2.B(razorPayActivity), Dispatchers.getIO(), null, new PurchaseResultHandler(billingResult, razorPayActivity, list, null), 2);
    }

    @Override
    public final void d(Object result) {
        g.a_2 activityResult = (g.a_2) result;
        int classInit = RazorPayActivity.classInit;
        RazorPayActivity razorPayActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(razorPayActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResult, "data");
        // Only a non-zero field a on the activity result starts RazorPayPurchaseFlow; zero does
        // nothing.
        if (activityResult.a != 0) {
            Y6.d_2.F(C.d_2.B(razorPayActivity), null, null, new RazorPayPurchaseFlow(razorPayActivity, null), 3);
        }
    }
}
