package plans

import mironor.scanner.docs.purchase.data.entities.UpdateOrderResponse
import mironor.scanner.docs.purchase.data.entities.UpdatePaymentRequest
import retrofit2.Call

/**
 * Reports a Razorpay payment (its id, the order or subscription id, and the signature) to the
 * backend, which answers with the plan's success image.
 */
class PlanDetailsFetchLambda(
    private val plansRepository: PlansRepository,
    private val paymentId: String?,
    private val orderId: String?,
    private val signature: String?
) : suspend () -> Call<UpdateOrderResponse> {
    override suspend fun invoke(): Call<UpdateOrderResponse> =
        plansRepository.updatePayment(UpdatePaymentRequest(paymentId ?: "", orderId ?: "", signature ?: ""))
}
