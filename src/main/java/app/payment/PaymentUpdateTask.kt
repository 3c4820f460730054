/*
 * Confirms a successful payment for the payment sheet. Loading is set and the purchase is tracked
 * before the order is checked at all. Then fetchPlanDetails receives the payment id, the purchase
 * entity id and the signature, the session is refreshed, PlansActivity shows success with the
 * response's image, and loading is cleared. PaymentUpdateTask passes its payment id in as the plan
 * id argument.
 */
package app.payment

import com.razorpay.PaymentData
import mironor.scanner.docs.purchase.ui.PlansActivity
import mironor.scanner.docs.purchase.ui.fragments.PaymentOptionsBSFragments

private suspend fun PaymentOptionsBSFragments.updatePaymentTask(
    paymentData: PaymentData,
    planId: String
) {
    viewModel.isLoading.value = true
    analyticsUtils.trackPurchase(
        productName ?: "planName",
        viewModel.getOrderOrNull()?.amount?.div(100.0) ?: 10.0
    )
    // This is null when there is no order or no entity id, yet success is still shown, with a null
    // image.
    val updateOrderResponse =
        viewModel.getOrderOrNull()?.getPurchaseEntityId(viewModel.isSubscriptionPurchase)?.let { id ->
            viewModel.fetchPlanDetails(
                paymentData.paymentId,
                id,
                paymentData.signature
            )
        }
    viewModel.refreshSessionIfNeeded()
    callbacks?.let {
        paymentData.orderId
        (it as PlansActivity).showPaymentSuccess(updateOrderResponse?.image)
    }
    viewModel.isLoading.value = false
}

/**
 * A successful Razorpay payment of the payment sheet (PaymentOptionsBSFragments.onPaymentSuccess),
 * run off the main thread: the order is updated with the payment (updatePaymentTask).
 */
class PaymentUpdateTask(
    private val paymentData: PaymentData,
    private val rzpPaymentId: String,
    private val fragment: PaymentOptionsBSFragments,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        fragment.updatePaymentTask(paymentData, rzpPaymentId)
    }
}
