package app.coupon

import kotlinx.coroutines.CoroutineScope
import mironor.scanner.docs.purchase.data.entities.CouponStatus
import kotlin.coroutines.Continuation

/**
 * A coupon code typed in the coupons sheet that none of the selected plan's coupons carries: the
 * server is asked whether it holds for the plan (PlansRepository.verifyCoupon). A valid coupon is
 * applied as a listed one would be; otherwise the sheet's status shows the server's error.
 */
class ApplyCouponCoroutine(
    private val viewModel: PlansViewModel,
    private val code: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val plan = viewModel.plansLiveData.value
        val result = viewModel.plansRepository.getResult { viewModel.plansRepository.verifyCoupon(code, plan?.name) }
        val response = result.data
        if (response != null && response.valid) {
            viewModel.applyCoupon(response.coupon)
        } else {
            viewModel.couponStatusLiveData.postValue(CouponStatus(false, response?.error ?: result.message))
        }
    }
}
