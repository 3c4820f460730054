/*
 * Finishes the screen after a successful Razorpay payment. It records the purchase in analytics
 * and, when the current order yields a purchase entity id, fetches the plan details using the
 * payment id and signature. It then refreshes the session and returns 976 with the order id, the
 * payment id and the plan image URL. The loading flag is set at the start and cleared before the
 * result is set.
 */
package app.payment2

import android.content.Intent
import com.razorpay.PaymentData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import mironor.scanner.docs.purchase.ui.razorpay.RazorPayActivity

class PaymentSuccessHandler(
    private val paymentResult: PaymentData,
    private val paymentId: String,
    private val activity2: RazorPayActivity
) {
    suspend operator fun invoke() {
        val viewModel = activity2.viewModel
        viewModel.isLoading.postValue(true)
        // The amount is divided by 100, so 49900 becomes 499.0. Without an order, 10.0 is used.
        val basePrice = viewModel.getOrderOrNull()?.amount?.div(100.0) ?: 10.0
        val planName = activity2.intent.getStringExtra("PRODUCT_NAME") ?: "planName"
        activity2.analyticsUtils.trackPurchase(planName, basePrice)
        // Stays null when there is no order or no purchase entity id, so SUCCESS_IMAGE_URL is then
        // put as null.
        val planDetails = viewModel.getOrderOrNull()?.let { order ->
            val purchaseId = order.getPurchaseEntityId(viewModel.isSubscriptionPurchase)
            purchaseId?.let {
                viewModel.fetchPlanDetails(
                    paymentResult.paymentId,
                    it,
                    paymentResult.signature
                )
            }
        }
        viewModel.refreshSessionIfNeeded()
        viewModel.isLoading.postValue(false)
        val intent = Intent().apply {
            putExtra("ORDER_ID", paymentResult.orderId)
            putExtra("PAYMENT_ID", paymentId)
            putExtra("SUCCESS_IMAGE_URL", planDetails?.image)
        }
        activity2.setResult(976, intent)
        activity2.finish()
    }

    /** Runs the success handling in the screen's scope (RazorPayActivity.onPaymentSuccess). */
    fun launchPaymentSuccess() {
        activity2.lifecycleScope.launch { invoke() }
    }
}
