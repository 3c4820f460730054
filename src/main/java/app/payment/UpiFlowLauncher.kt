/*
 * Any activity result from the PhonePe subscription screen launches launchUpiFlow in the
 * fragment's lifecycleScope. The flow stops silently when the subscription has no purchase entity
 * id. Otherwise the status is checked off the main thread. A false status dismisses the options
 * with null ids; a true one tracks the purchase, refreshes the session, clears loading and shows
 * success.
 */
package app.payment

import mironor.scanner.docs.purchase.ui.PlansActivity
import mironor.scanner.docs.purchase.ui.fragments.PaymentOptionsBSFragments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

private suspend fun PaymentOptionsBSFragments.launchUpiFlow() {
    val id = viewModel.phonePeSubscription.getPurchaseEntityId(isSubscription) ?: return
    // Only the status call runs on the IO dispatcher; the lines after it resume on the calling
    // dispatcher.
    val upiResult = withContext(Dispatchers.IO) {
        viewModel.checkSubscriptionStatus(id)
    }
    if (!upiResult.first) {
        callbacks?.let {
            (it as PlansActivity).dismissPaymentOptions(null, null)
        }
    } else {
        // This divides the amount by 100.0, so 19900 becomes 199.0.
        analyticsUtils.trackPurchase(
            productName ?: "planName",
            viewModel.phonePeSubscription.amount / 100.0
        )
        viewModel.refreshSessionIfNeeded()
        viewModel.isLoading.value = false
        callbacks?.let {
            viewModel.phonePeSubscription.subscriptionId
            (it as PlansActivity).showPaymentSuccess(upiResult.second)
        }
    }
}

/**
 * The payment sheet's result of the PhonePe subscription screen (its activityResultLauncher):
 * whatever the screen returns, the subscription's state is checked (launchUpiFlow) in the sheet's
 * scope.
 */
class UpiFlowResultCallback(
    private val fragment: PaymentOptionsBSFragments,
    private val kind: Int
) : androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
    override fun onActivityResult(result: androidx.activity.result.ActivityResult) {
        fragment.lifecycleScope.launch { fragment.launchUpiFlow() }
    }
}
