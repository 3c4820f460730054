/*
 * Fetches plans on the IO dispatcher and returns the response, or null when the request fails.
 * Loading and error flags are published with postValue, which may be called off the main thread.
 * Each call also stores the payment key read from the response headers. razorPayKey is lateinit,
 * so reading it before fetchPlans has completed once throws UninitializedPropertyAccessException.
 */
package app.coupon

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.FetchPlansBlock
import plans.PlansRepository
import mironor.scanner.docs.core.data.entities.Result
import mironor.scanner.docs.purchase.data.entities.PlansResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlansViewModel2(private val plansRepository: PlansRepository) :  ViewModel() {
    val isLoading = MutableLiveData(false)
    val isError = MutableLiveData<Boolean>()
    lateinit var razorPayKey: String

    suspend fun fetchPlans(planSource: String? , couponCode: String?): PlansResponse? {
        var plansResponse: PlansResponse? = null
        withContext(Dispatchers.IO) {
            isLoading.postValue(true)
            val result = plansRepository.getResult(block = FetchPlansBlock(plansRepository, planSource, couponCode, ""))
            // Statuses other than SUCCESS and ERROR leave isError unchanged and make the call
            // return null.
            when (result.status) {
                Result.Status.SUCCESS -> {
                    (result.data as PlansResponse?)?.let {
                        isError.postValue(false)
                        plansResponse = it
                    } ?: run {
                        isError.postValue(true)
                        isLoading.postValue(false)
                    }
                }
                Result.Status.ERROR -> {
                    isError.postValue(true)
                    isLoading.postValue(false)
                }
                else -> {
                }
            }
            // The key is set on every outcome; a missing header or header map gives an empty
            // string.
            razorPayKey = result.headers?.get("paymentKey") ?: ""
            // This final post ends loading on every path, including the ones that already posted
            // false.
            isLoading.postValue(false)
        }
        return plansResponse
    }
}
