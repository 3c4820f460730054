/*
 * Handles the Play billing result. On success it records the purchase, fetches plan details for
 * the purchases, refreshes the session and returns 976. On any other response it may return 977.
 */
package app.payment2

import android.content.Intent
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import mironor.scanner.docs.purchase.ui.razorpay.RazorPayActivity

class PurchaseResultHandler(
    private val billingResult: BillingResult,
    private val activity: RazorPayActivity,
    private val purchases: List<Purchase>?
) {
    suspend operator fun invoke() {
        val orderIntent = Intent()
        // A response code of 0 means OK. For any other code, the screen returns 977 only when
        // finishOnResult is set; otherwise it stays open.
        if (billingResult.responseCode != 0) {
            if (activity.finishOnResult) {
                activity.setResult(977, orderIntent)
                activity.finish()
            }
            return
        }
        val viewModel = activity.viewModel
        viewModel.isLoading.postValue(true)
        val priceStr = activity.intent.getStringExtra("PLAY_BILLING_AMOUNT")
        val price: Double = priceStr?.toDouble() ?: 10.0
        val planName = activity.intent.getStringExtra("PRODUCT_CODE") ?: "planName"
        activity.analyticsUtils.trackPurchase(planName, price)
        val paymentDetails = viewModel.fetchPlans(purchases)
        viewModel.refreshSessionIfNeeded()
        viewModel.isLoading.postValue(false)
        // Only the first purchase is read. A null list, an empty list or a null orderId throws
        // here, after plan details were already fetched.
        val orderID2 = purchases?.get(0)?.orderId!!
        orderIntent.putExtra("ORDER_ID", orderID2)
        orderIntent.putExtra("PAYMENT_ID", orderID2)
        orderIntent.putExtra("SUCCESS_IMAGE_URL", paymentDetails?.image)
        activity.setResult(976, orderIntent)
        activity.finish()
    }
}
