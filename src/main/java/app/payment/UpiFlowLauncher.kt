package app.payment

import mironor.scanner.docs.purchase.ui.PlansActivity
import mironor.scanner.docs.purchase.ui.fragments.PaymentOptionsBSFragments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun PaymentOptionsBSFragments.launchUpiFlow() {
    // Without a purchase id nothing happens: there is no dismissal, and loading is not changed.
    val id = viewModel.getPhonePeSubscription().getPurchaseEntityId(isSubscription) ?: return
    // The status check runs on the IO dispatcher. The UI steps after it run back on the caller's
    // context.
    val upiResult = withContext(Dispatchers.IO) {
        viewModel.checkSubscriptionStatus(id)
    }
    if (!upiResult.first) {
        callbacks?.let {
            (it as PlansActivity).dismissPaymentOptions(null, null)
        }
    } else {
        analyticsUtils.trackPurchase(
            productName ?: "planName",
            viewModel.getPhonePeSubscription().amount / 100.0
        )
        viewModel.refreshSessionIfNeeded()
        viewModel.isLoading.value = false
        callbacks?.let {
            viewModel.getPhonePeSubscription().subscriptionId
            (it as PlansActivity).showPaymentSuccess(upiResult.second)
        }
    }
}
