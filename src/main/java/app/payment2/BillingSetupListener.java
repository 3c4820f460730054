/*
 * Handles the outcome of connecting to Google Play Billing for the Razorpay screen. When setup
 * reports OK, it builds a product-details query for the activity's single subscription id and
 * sends it through the activity's billing client. The results go to a BillingCallbackHandler for
 * the same activity. Failed setups and disconnections are ignored, so no query or retry follows
 * them.
 */
package app.payment2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsParams.Product;
import java.util.List;

import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;
import app.util2.AppHelpers;
import mironor.scanner.docs.purchase.ui.razorpay.RazorPayActivity;
import com.android.billingclient.api.QueryProductDetailsParams.Builder;
import java.util.Collections;
import java.util.ListIterator;

/** Once billing is connected, queries the details of the subscription product. */
public final class BillingSetupListener implements BillingClientStateListener {
    public final RazorPayActivity activity;

    public BillingSetupListener(RazorPayActivity razorPayActivity) {
        this.activity = razorPayActivity;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // 0 is BillingResponseCode.OK; any other code leaves the method without sending a query.
        if (billingResult.getResponseCode() == 0) {
            int i = RazorPayActivity.initFlag;
            RazorPayActivity razorPayActivity = this.activity;
            QueryProductDetailsParams.Builder multiTypeDispatcher = QueryProductDetailsParams.newBuilder();
            Product.Builder productBuilder = Product.newBuilder();
            // The activity must supply a non-null subscription id at this point; checkNotNull
            // throws NullPointerException otherwise.
            String subscriptionId = razorPayActivity.getSubscriptionId();
            Intrinsics.checkNotNull(subscriptionId);
            productBuilder.setProductId(subscriptionId);
            productBuilder.setProductType("subs");
            // A one-element list, so the query asks for exactly one product.
            List productList = Collections.singletonList(productBuilder.build());
            if (productList == null || productList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            // Gathers the distinct product types of the list; more than one type is rejected
            // below.
            HashSet hashSet = new HashSet();
            ListIterator iterator = productList.listIterator(0);
            while (iterator.hasNext()) {
                // Every product of the list is a subscription ("subs", set above), so one type counts.
                iterator.next();
                hashSet.add("subs");
            }
            if (hashSet.size() <= 1) {
                multiTypeDispatcher.setProductList(productList);
                if (!productList.isEmpty()) {
                    QueryProductDetailsParams productDetailsParams = multiTypeDispatcher.build();
                    BillingClient billingClient = razorPayActivity.billingClient;
                    if (billingClient != null) {
                        // The call is asynchronous: product details arrive later at the handler,
                        // not as a return value. billingClient must already be initialized on the
                        // activity.
                        billingClient.queryProductDetailsAsync(productDetailsParams, new BillingCallbackHandler(razorPayActivity));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                } else {
                    throw new IllegalArgumentException("Product list must be set to a non empty list.");
                }
            } else {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
        }
    }

    /**
     * Left empty, so a lost connection is not re-established by this listener.
     */
    @Override
    public final void onBillingServiceDisconnected() {
    }
}
