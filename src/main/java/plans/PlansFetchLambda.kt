/*
 * Builds the Google Play payment confirmation lazily, as a suspend function returning a Retrofit
 * call, which matches the parameter type of PlansRepository.getResult; each purchase contributes
 * one token entry.
 */
package plans

import com.android.billingclient.api.Purchase
import mironor.scanner.docs.purchase.data.entities.GooglePaymentConfirmation
import mironor.scanner.docs.purchase.data.entities.SubscriptionNotification
import mironor.scanner.docs.purchase.data.entities.UpdateOrderResponse
import retrofit2.Call

/**
 * Sends the Play purchases' tokens to the backend, which confirms the Google payment.
 */
class PlansFetchLambda(
    private val purchases: List<Purchase>?,
    private val plansRepository: PlansRepository
) : suspend () -> Call<UpdateOrderResponse> {
    /**
     * A null purchase list is treated as empty, so the request then carries no notifications; two
     * purchases give two SubscriptionNotifications, in list order. The call is only built here,
     * not executed.
     */
    override suspend fun invoke(): Call<UpdateOrderResponse> =
        plansRepository.updateGPayment(
            GooglePaymentConfirmation(purchases.orEmpty().map { SubscriptionNotification(it.purchaseToken) })
        )
}
