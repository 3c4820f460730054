package app.repository

import mironor.scanner.docs.purchase.data.entities.PlansResponse
import plans.PlansRepository
import retrofit2.Call

/**
 * The request for the plans of a source, with an optional coupon and experiment variant.
 */
class FetchPlansBlock(
    private val plansRepository: PlansRepository,
    private val source: String?,
    private val couponCode: String?,
    private val variant: String?
) : suspend () -> Call<PlansResponse> {
    override suspend fun invoke(): Call<PlansResponse> = plansRepository.getPlans(source, couponCode, variant)
}
