package app.payment2

import app.plan2.UserPlanRecord
import android.app.Application
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthSessionManager
import app.auth.loadUserMetaData
import com.android.billingclient.api.Purchase
import mironor.scanner.docs.purchase.data.entities.UpdateOrderResponse
import app.auth.TokenManager
import com.razorpay.Razorpay
import mironor.scanner.docs.purchase.data.entities.OrderResponse
import mironor.scanner.docs.purchase.data.entities.PhonePeSubscription
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import plans.PlanDetailsFetchLambda
import plans.PlansFetchLambda
import plans.PlansRepository
import app.di.PlanRepository
import app.config.PrefsStore

class PaymentViewModel(
    val plansRepository: PlansRepository,
    val sharedPrefs: PrefsStore,
    val app: Application,
    val authUtils: AuthSessionManager,
    val profileRepository: PlanRepository,
    val tempTokenManager: TokenManager
) : ViewModel(){
    lateinit var razorPay: Razorpay

    /** The application, under the name PopulatePaymentOptionsCoroutine reads it by. */
    @JvmField
    val application: Application = app
    lateinit var phonePeSubscription: PhonePeSubscription
    lateinit var order: OrderResponse
    var retryCount: Int = 0
    var isSubscriptionPurchase: Boolean = false
    var customerPhone: String? = null
    var couponCode: String? = null
    var isUpgrade: Boolean = false
    var email: String? = ""
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val subscriptionResult: MutableLiveData<Any> = MutableLiveData()
    val paymentError: MutableLiveData<Any> = MutableLiveData()
    val showNetworkError: MutableLiveData<Boolean> = MutableLiveData(false)
    val showEmptyState: MutableLiveData<Boolean> = MutableLiveData(false)
    /** The order step's names for the empty and the error page (PurchaseOrderHandler). */
    val isEmptyPage: MutableLiveData<Boolean> get() = showEmptyState
    val isErrorPage: MutableLiveData<Boolean> get() = showNetworkError

    /**
     * The session check runs only while a temporary token is present; with no temp token nothing
     * is refreshed.
     */
    suspend fun refreshSessionIfNeeded() {
        if (tempTokenManager.getTempToken() != null) {
            authUtils.loadUserMetaData()
        }
    }

    /**
     * Reading order before it is assigned would throw UninitializedPropertyAccessException; this
     * returns null instead.
     */
    fun getOrderOrNull(): OrderResponse? {
        return if (::order.isInitialized) order else null
    }

    /**
     * Asks Razorpay for the payment methods of the account (the answer goes to
     * PopulatePaymentOptionsCallback) and looks up the device's UPI apps (PopulatePaymentOptionsCoroutine).
     */
    fun getPaymentOptions() {
        viewModelScope.launch(
            Dispatchers.IO,
            block = PopulatePaymentOptionsCoroutine(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        )
    }

    /** The local plan of the user, which holds the obfuscated account id (BillingFlowLauncher). */
    fun fetchPaymentMethods(): UserPlanRecord = profileRepository.getPlan()!!

    /** The order being paid (RazorPayPurchaseFlow); read only after it was created. */
    fun getPlan(): OrderResponse = order

    /** The Razorpay client (razorPay), as the UPI ID check calls it. */
    fun getClient(): Razorpay = razorPay

    /**
     * Asks the backend whether the payment of the order or subscription [purchaseId] went through:
     * (true, the success image URL) when it is active, otherwise (false, the status or message).
     */
    suspend fun verifyPayment(purchaseId: String): Pair<Boolean, String?> =
        plansRepository.verifyPayment(purchaseId).let { Pair(it.first, it.second as String?) }

    /**
     * Whether the PhonePe subscription [purchaseId] is active now (UpiFlowLauncher, after the
     * PhonePe screen returns): (true, the success image URL) or (false, the status).
     */
    suspend fun checkSubscriptionStatus(purchaseId: String): Pair<Boolean, String?> = verifyPayment(purchaseId)

    /** A verified purchase refreshes the session, as every payment flow's success does. */
    suspend fun onPurchaseSuccess() = refreshSessionIfNeeded()

    /**
     * Listed reasons show the gateway description as a toast and return (false, ""), with no
     * verification. Any other reason goes to verification on IO. A null errorData gives an empty
     * reason, so it is always verified. Unparseable JSON sets a generic message and an empty
     * reason, so it is verified too.
     */
    suspend fun handlePaymentError(
        paymentId: String?,
        errorData: String?,
        context: Context
    ): Pair<Boolean, Any?> {
        var errorMessage = ""
        var errorReason = ""
        if (errorData != null) {
            try {
                val jsonObject = JSONObject(errorData)
                errorMessage = jsonObject.getJSONObject("error").getString("description")
                errorReason = jsonObject.getJSONObject("error").getString("reason")
            } catch (e: Exception) {
                errorMessage = "Something went wrong!!"
                errorReason = ""
            }
        }
        // Listed error reasons are only reported to the user
        if (listOf(
                "bank_technical_error", "credit_failed", "gateway_technical_error",
                "insufficient_funds", "invalid_vpa", "payment_cancelled", "payment_collect_request_expired",
                "payment_declined", "payment_timed_out", "vpa_resolution_failed"
            ).contains(errorReason)
        ) {
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
            return Pair(false, "")
        }
        return withContext(Dispatchers.IO) {
            plansRepository.verifyPayment(paymentId)
        }
    }

    /**
     * Creates the order at most once per call, and only when none exists yet. A failed creation
     * leaves the order unset, so the second check returns false with an empty JSON object instead
     * of throwing.
     */
    suspend fun verifyOrder(): Pair<Boolean, JSONObject> {
        if (!::order.isInitialized){
            createOrder(isSubscriptionPurchase,email,customerPhone,couponCode,isUpgrade)
        }
        val orderData = JSONObject()

        if (!::order.isInitialized) return Pair(false, orderData)
        return withContext(Dispatchers.IO) {
            orderData.put("order_id", order.orderId)
            Pair(true, orderData)
        }
    }

    fun startPayment(
        isSubscription: Boolean,
        emailProvided: String?,
        phoneProvided: String?,
        coupon: String?,
        upgradeFlow: Boolean,
        razorpayInstance: Razorpay
    ) {
        // These fields are stored before launch because verifyOrder reads them when it has to
        // create the order.
        razorPay = razorpayInstance
        isSubscriptionPurchase = isSubscription
        email = emailProvided
        customerPhone = phoneProvided
        couponCode = coupon
        isUpgrade = upgradeFlow
        viewModelScope.launch(Dispatchers.IO) {
            val orderResult = verifyOrder()
            // Only the failure path clears isLoading here; success leaves it unchanged.
            if (!orderResult.first) {
                isLoading.postValue(false)
            }
        }
    }

    suspend fun createOrder(isSubscription: Boolean, productCode: String?, email: String?, couponCode: String?, upgrade: Boolean) {
        withContext(Dispatchers.IO) {
            try {
                // Any exception is swallowed, so order keeps its previous state. Callers detect
                // failure through isInitialized.
                order = plansRepository.createOrderForPlan(isSubscription,productCode, email,couponCode,upgrade)
            } catch (e: Exception) {
            }
        }
    }

    suspend fun fetchPlans(productCode: List<Purchase>?): UpdateOrderResponse? {
        return plansRepository.getResult(call = PlansFetchLambda(productCode, plansRepository)).data
    }

    suspend fun fetchPlanDetails(couponSheetCode: String?, planCode: String?, couponCode: String?): UpdateOrderResponse? {
        return plansRepository.getResult(call = PlanDetailsFetchLambda(plansRepository, couponSheetCode, planCode, couponCode)).data
    }

}
