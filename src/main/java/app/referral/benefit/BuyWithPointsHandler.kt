/*
 * Handles a buy-with-points response. When the view model allows buying with points, it shows the
 * redeem toast for the response's sale item; otherwise it passes the whole response to
 * handleBuyResult.
 */
package app.referral.benefit

import androidx.lifecycle.lifecycleScope
import mironor.scanner.docs.referral.data.BuyWithPointsResponse
import mironor.scanner.docs.referral.ui.referralBenefit.BenefitsListFragment
import kotlinx.coroutines.launch

suspend fun BenefitsListFragment.BuyWithPointsHandler(response: BuyWithPointsResponse?) {
    val canBuy = getReferralViewModel().canBuyWithPoints.value
    val buyResponse = response?.saleItem
    if (canBuy) {
        // A null response or sale item shows nothing.
        buyResponse?.let {
            // Cancelling and relaunching under one lock lets a newer toast replace an older one.
            synchronized(this) {
                refreshJob?.cancel()
                refreshJob = lifecycleScope.launch { ShowRedeemToastCollector(it) }
            }
        }
    } else {
        handleBuyResult(response)
    }
}
