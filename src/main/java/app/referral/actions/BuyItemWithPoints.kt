/*
 * Buys a sale item with points through the owner's repository, publishes the outcome on the
 * owner's buyResult stream and logs a coins-used analytics event. Loading is raised first and
 * cleared before each return.
 */
package app.referral.actions

import app.config.AnalyticsTracker
import mironor.scanner.docs.core.data.entities.Result
import mironor.scanner.docs.referral.data.SaleItem
import repository.BuyWithPointsRequest

class BuyItemWithPoints(
    private val owner: ReferralViewModel,
    private val saleItem: SaleItem
) {
    suspend fun execute() {
        owner.loading.emit(true)
        val result = owner.authRepository.getResult(
            BuyWithPointsRequest(
                owner.authRepository,
                saleItem
            )
        )
        if (result.status != Result.Status.SUCCESS) {
            owner.loading.emit(false)
            owner.error.emit(result.message)
            return
        }

        val buyResult = result.data ?: run {
            owner.loading.emit(false)
            return
        }
        // The purchased item is attached to the result so observers of buyResult know which item
        // it belongs to.
        buyResult.saleItem = saleItem
        owner.buyResult.emit(buyResult)
        AnalyticsTracker.logEvent(owner.application, "select_item", "coins_used", saleItem.code, 8)
        owner.loading.emit(false)
    }
}
