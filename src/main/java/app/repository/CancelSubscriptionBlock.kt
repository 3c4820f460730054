package app.repository

import mironor.scanner.docs.purchase.data.entities.CancelSubscriptionResponse
import plans.PlansRepository
import retrofit2.Call

/**
 * The request that cancels the user's subscription, with the reason given as its comment.
 */
class CancelSubscriptionBlock(
    private val plansRepository: PlansRepository,
    private val comment: String?
) : suspend () -> Call<CancelSubscriptionResponse> {
    override suspend fun invoke(): Call<CancelSubscriptionResponse> = plansRepository.cancelSubscription(comment)
}
