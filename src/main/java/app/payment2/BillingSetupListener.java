package app.payment2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.o_2;
import com.google.android.gms.internal.play_billing.zzbw;

import java.util.HashSet;

import app.bridge.ComponentHolder;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AppHelpers;
import mironor.scanner.docs.purchase.ui.razorpay.RazorPayActivity;
import network2.MultiTypeDispatcher;
import immutable.AppendFilter;
import immutable.DocumentListAction;
import immutable.ReadOnlyListIterator;

/** Once billing is connected, queries the details of the subscription product. */
public final class BillingSetupListener implements BillingClientStateListener {
    public final RazorPayActivity activity;

    public BillingSetupListener(RazorPayActivity razorPayActivity) {
        this.activity = razorPayActivity;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Only a result whose a field is 0 goes on. Any other result is dropped with no retry or
        // message.
        if (billingResult.a == 0) {
            int i = RazorPayActivity.initFlag;
            RazorPayActivity razorPayActivity = this.activity;
            MultiTypeDispatcher multiTypeDispatcher = new MultiTypeDispatcher();
            ComponentHolder productBuilder = new ComponentHolder((AppHelpers) null);
            String subscriptionId = razorPayActivity.subscriptionId;
            // subscriptionId must be set before billing connects, or this throws.
            Intrinsics.checkNotNull(subscriptionId);
            productBuilder.productId = subscriptionId;
            // "subs" is the Play Billing product type for subscriptions.
            productBuilder.productType = "subs";
            DocumentListAction productList = AppendFilter.of(new o_2(productBuilder));
            // These checks repeat the query rules: the list must be non-empty and hold a single
            // product type.
            if (productList == null || productList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            HashSet hashSet = new HashSet();
            ReadOnlyListIterator iterator = productList.listIterator(0);
            while (iterator.hasNext()) {
                o_2 productItem = (o_2) iterator.next();
                // Entries whose b is "play_pass_subs" are left out of the distinct-value count.
                if (!"play_pass_subs".equals(productItem.b)) {
                    hashSet.add(productItem.b);
                }
            }
            // Zero or one distinct value passes. Two or more throws on the billing callback
            // thread.
            if (hashSet.size() <= 1) {
                multiTypeDispatcher.delegate = zzbw.zzk(productList);
                if (multiTypeDispatcher.delegate != null) {
                    QueryProductDetailsParams productDetailsParams = new QueryProductDetailsParams(multiTypeDispatcher);
                    BillingClient billingClient = razorPayActivity.billingClient;
                    if (billingClient != null) {
                        // The result arrives later through BillingCallbackHandler, not on this
                        // call.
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

    @Override
    public final void onBillingServiceDisconnected() {
    }
}
