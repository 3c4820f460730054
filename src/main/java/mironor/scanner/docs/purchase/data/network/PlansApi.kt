/*
 * Declares Retrofit endpoint methods for a plans and payment backend, each mapping its arguments
 * onto query parameters of a GET or onto the body of a POST. Each method only builds a Call, and
 * nothing is sent until the caller runs execute or enqueue on it. A Call can be run once. Retrofit
 * leaves null query arguments out of the URL.
 */
package mironor.scanner.docs.purchase.data.network

import mironor.scanner.docs.purchase.data.entities.CancelSubscriptionResponse
import mironor.scanner.docs.purchase.data.entities.GooglePaymentConfirmation
import mironor.scanner.docs.purchase.data.entities.OneTimePaymentPlanResponse
import mironor.scanner.docs.purchase.data.entities.OrderResponse
import mironor.scanner.docs.purchase.data.entities.PaymentStatus
import mironor.scanner.docs.purchase.data.entities.PhonePeSubscription
import mironor.scanner.docs.purchase.data.entities.PlansResponse
import mironor.scanner.docs.purchase.data.entities.UpdateOrderResponse
import mironor.scanner.docs.purchase.data.entities.UpdatePaymentRequest
import mironor.scanner.docs.purchase.data.entities.VerifyCouponResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PlansApi {
    @GET("/v0/cancelsubscription")
    fun cancelSubscription(@Query("comment") comment: String?): Call<CancelSubscriptionResponse>

    /**
     * The two Booleans always go out as the query values "true" or "false". Null pack, referral or
     * coupon strings are dropped from the URL.
     */
    @GET("/v0/order")
    fun createOrder(
        @Query("pack") pack: String?,
        @Query("referralCode") referralCode: String?,
        @Query("coupon") couponCode: String?,
        @Query("test") test: Boolean,
        @Query("otp") otp: Boolean
    ): Call<OrderResponse>

    @GET("/v0/subscription-phonepe")
    fun createPhonePeSubscription(
        @Query("code") subscriptionCode: String?,
        @Query("coupon") couponCode: String?,
        @Query("test") test: Boolean
    ): Call<PhonePeSubscription>

    @GET("/v0/subscription")
    fun createSubscription(
        @Query("code") subscriptionCode: String?,
        @Query("referralCode") referralCode: String?,
        @Query("coupon") couponCode: String?,
        @Query("test") test: Boolean
    ): Call<OrderResponse>

    /**
     * With no leading slash, this path resolves against the base URL's path, as getPlans does too.
     * The slash-prefixed paths here resolve from the host root instead.
     */
    @GET("v0/onetimepaymentkey")
    fun getOneTimePaymentPlan(@Query("source") source: String?): Call<OneTimePaymentPlanResponse>

    @GET("/v0/payment-status")
    fun getPaymentStatus(@Query("id") subscriptionId: String?): Call<PaymentStatus>

    @GET("v0/paymentkey")
    fun getPlans(
        @Query("test") test: Boolean,
        @Query("source") source: String?,
        @Query("coupon") couponCode: String?,
        @Query("variant") variant: String?
    ): Call<PlansResponse>

    /**
     * The request object is serialized by the converter the Retrofit instance was built with. Both
     * POST methods share the UpdateOrderResponse type.
     */
    @POST("/v0/updategpayment")
    fun updateGPayment(@Body googlePaymentConfirmation: GooglePaymentConfirmation): Call<UpdateOrderResponse>

    @POST("/v0/updatepayment")
    fun updatePayment(@Body updatePaymentRequest: UpdatePaymentRequest): Call<UpdateOrderResponse>

    /**
     * The plan argument is sent under the key pack, the same key createOrder uses.
     */
    @GET("/v0/verify-coupon")
    fun verifyCoupon(@Query("code") couponCode: String?, @Query("pack") plan: String?): Call<VerifyCouponResponse>
}
