/*
 * Ends the payment screen after a payment error and reports the ids back to the caller. For a
 * subscription purchase, it looks up the purchase entity id of the current order and passes that
 * id to handlePaymentError. The resulting pair decides the outcome. When its first value is false,
 * the screen returns 977 with the Razorpay order and payment ids. Otherwise it records the
 * purchase, refreshes the session and returns 976 with the stored order id and the pair's second
 * value as the image URL.
 */
package app.payment2

import android.content.Intent
import com.razorpay.PaymentData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import mironor.scanner.docs.purchase.ui.razorpay.RazorPayActivity

class OrderVerifier(
    private val paymentData: PaymentData,
    private val productCode: String?,
    private val activity: RazorPayActivity
) {
    suspend operator fun invoke() {
        val viewModel = activity.viewModel
        // The call's result is not used; the outcome stays "not verified"
        val verifiedPurchase: Pair<Boolean, String> =
            if (viewModel.isSubscriptionPurchase) {
                val order = viewModel.getOrderOrNull()
                val purchaseId = order?.getPurchaseEntityId(
                    activity.intent.getBooleanExtra("IS_SUBSCRIPTION", false)
                )
                // When there is no order, or the order yields no purchase id, the error handler is
                // skipped.
                if (purchaseId != null) {
                    viewModel.handlePaymentError(purchaseId, productCode, activity)
                }
                Pair(false, "")
            } else {
                Pair(false, "")
            }
        if (!verifiedPurchase.first) {
            val orderIntent = Intent().apply {
                putExtra("ORDER_ID", paymentData.orderId)
                putExtra("PAYMENT_ID", paymentData.paymentId)
            }
            activity.setResult(977, orderIntent)
            activity.finish()
        } else {
            val planName = activity.intent.getStringExtra("PRODUCT_CODE") ?: "planName"
            // The order amount is divided by 100 for analytics, so 49900 becomes 499.0. With no
            // order, 10.0 is used.
            val basePrice = viewModel.getOrderOrNull()?.let { it.amount / 100.0 } ?: 10.0
            activity.analyticsUtils.trackPurchase(planName, basePrice)
            viewModel.refreshSessionIfNeeded()
            viewModel.isLoading.postValue(false)
            val finalIntent = Intent().apply {
                val currentOrderId = viewModel.getOrderOrNull()
                putExtra("ORDER_ID", currentOrderId?.orderId)
                putExtra("PAYMENT_ID", paymentData.paymentId)
                putExtra("SUCCESS_IMAGE_URL", verifiedPurchase.second)
            }
            activity.setResult(976, finalIntent)
            activity.finish()
        }
    }

    /** Runs the verification in the screen's scope (RazorPayActivity.onPaymentError). */
    fun launchOrderVerification() {
        // The coroutine is tied to the activity's lifecycleScope, so it is cancelled if the
        // activity is destroyed before it finishes.
        activity.lifecycleScope.launch { invoke() }
    }
}
