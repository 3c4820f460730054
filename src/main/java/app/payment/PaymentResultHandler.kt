/*
 * Settles the payment sheet's payment result from whatever the view model reports for the order.
 * The view model's handlePaymentError runs only for a subscription purchase whose current order
 * yields a purchase entity id; in every other case the result is (false, ""). A false result
 * dismisses the payment options on PlansActivity with the payment and order ids. A true result
 * tracks the purchase, refreshes the session, shows success with the pair's second value and
 * clears loading. PaymentResultHandler runs this with the error description as the order id
 * argument.
 */
package app.payment

import com.razorpay.PaymentData
import mironor.scanner.docs.purchase.ui.PlansActivity
import mironor.scanner.docs.purchase.ui.fragments.PaymentOptionsBSFragments

private suspend fun PaymentOptionsBSFragments.handlePaymentResult(
    paymentData: PaymentData,
    orderId: String
) {
    val result = if (viewModel.isSubscriptionPurchase) {
        // Any null in this chain, meaning no order or no entity id, falls through to (false, "").
        viewModel.getOrderOrNull()?.getPurchaseEntityId(isSubscription)?.let { purchaseId ->
            viewModel.handlePaymentError(purchaseId, orderId, requireContext())
        } ?: Pair(false, "")
    } else {
        Pair(false, "")
    }

    if (!result.first) {
        callbacks?.let {
            (it as PlansActivity).dismissPaymentOptions(paymentData.paymentId, paymentData.orderId)
        }
    } else {
        // The amount is divided by 100.0, so 49900 is reported as 499.0; with no order, 10.0 and
        // "planName" are used instead.
        analyticsUtils.trackPurchase(
            productName ?: "planName",
            viewModel.getOrderOrNull()?.amount?.div(100.0) ?: 10.0
        )
        viewModel.refreshSessionIfNeeded()
        callbacks?.let {
            viewModel.getOrderOrNull()?.orderId
            paymentData.paymentId
            (it as PlansActivity).showPaymentSuccess(result.second as String?)
        }
        viewModel.isLoading.value = false
    }
}

/**
 * A failed Razorpay payment of the payment sheet (PaymentOptionsBSFragments.onPaymentError), run in
 * the sheet's scope: its error description is checked and the order verified (handlePaymentResult).
 */
class PaymentResultHandler(
    private val paymentData: PaymentData,
    private val errorDescription: String?,
    private val fragment: PaymentOptionsBSFragments,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        fragment.handlePaymentResult(paymentData, errorDescription ?: "")
    }
}
