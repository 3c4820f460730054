package plans

import app.common.ResultFetcher
import mironor.scanner.docs.core.data.entities.Result
import mironor.scanner.docs.purchase.data.entities.CancelSubscriptionResponse
import mironor.scanner.docs.purchase.data.entities.GooglePaymentConfirmation
import mironor.scanner.docs.purchase.data.entities.OrderResponse
import mironor.scanner.docs.purchase.data.entities.PaymentStatus
import mironor.scanner.docs.purchase.data.entities.PhonePeSubscription
import mironor.scanner.docs.purchase.data.entities.PlansResponse
import mironor.scanner.docs.purchase.data.entities.UpdateOrderResponse
import mironor.scanner.docs.purchase.data.entities.UpdatePaymentRequest
import mironor.scanner.docs.purchase.data.entities.VerifyCouponResponse
import mironor.scanner.docs.purchase.data.network.PlansApi
import retrofit2.Call
import java.util.Locale

/**
 * The plans and payments backend (PlansApi), each call wrapped into a Result by ResultFetcher.
 * Every request is a live one: the "test" flag of the API is always false.
 */
class PlansRepository(private val plansApi: PlansApi) : ResultFetcher() {

    suspend fun <T> getResult(call: suspend () -> Call<T>): Result<T> = getResult(true, call)

    fun getPlans(source: String?, couponCode: String?, variant: String?): Call<PlansResponse> =
        plansApi.getPlans(false, source, couponCode, variant)

    fun createOrder(pack: String?, referralCode: String?, couponCode: String?, otp: Boolean): Call<OrderResponse> =
        plansApi.createOrder(pack, referralCode, couponCode, false, otp)

    fun createSubscription(subscriptionCode: String?, referralCode: String?, couponCode: String?): Call<OrderResponse> =
        plansApi.createSubscription(subscriptionCode, referralCode, couponCode, false)

    suspend fun createPhonePeSubscription(subscriptionCode: String?, couponCode: String?): Result<PhonePeSubscription> =
        getResult { plansApi.createPhonePeSubscription(subscriptionCode, couponCode, false) }

    fun getPaymentStatus(paymentId: String?): Call<PaymentStatus> = plansApi.getPaymentStatus(paymentId)

    fun cancelSubscription(comment: String?): Call<CancelSubscriptionResponse> = plansApi.cancelSubscription(comment)

    fun verifyCoupon(couponCode: String?, plan: String?): Call<VerifyCouponResponse> = plansApi.verifyCoupon(couponCode, plan)

    fun updatePayment(request: UpdatePaymentRequest): Call<UpdateOrderResponse> = plansApi.updatePayment(request)

    fun updateGPayment(confirmation: GooglePaymentConfirmation): Call<UpdateOrderResponse> = plansApi.updateGPayment(confirmation)

    /**
     * Creates the Razorpay order (or the subscription, when isSubscription) for the plan. A failed
     * request throws, so the caller keeps its previous order.
     */
    suspend fun createOrderForPlan(
        isSubscription: Boolean,
        productCode: String?,
        referralCode: String?,
        couponCode: String?,
        otp: Boolean
    ): OrderResponse {
        val result = getResult {
            if (isSubscription) createSubscription(productCode, referralCode, couponCode)
            else createOrder(productCode, referralCode, couponCode, otp)
        }
        return result.data ?: throw IllegalStateException(result.message)
    }

    /**
     * Asks the backend for the status of a payment: (true, invoice image) once it is active,
     * (false, the status message) otherwise.
     */
    suspend fun verifyPayment(paymentId: String?): Pair<Boolean, Any?> {
        val result = getResult { getPaymentStatus(paymentId) }
        val status = result.data ?: return Pair(false, result.message)
        return if (status.status.lowercase(Locale.getDefault()) == "active") Pair(true, status.image)
        else Pair(false, status.status)
    }
}
