package app.coupon

import app.repository.FetchPlansBlock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import mironor.scanner.docs.core.data.entities.Result

/**
 * Loads the plans screen for an experiment: the user's current plan from the local profile, then
 * the plans of the source (with the coupon and the experiment variant), and the Razorpay key the
 * response's headers carry. The loading flag covers the whole load.
 */
internal class ProfileLoadAction(
    private val viewModel: PlansViewModel,
    private val source: String?,
    private val couponCode: String?,
    private val variant: String?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingLiveData.postValue(true)
        viewModel.profileRepository.getPlan()?.let { viewModel.userPlan = it }
        val result = viewModel.plansRepository.getResult(
            FetchPlansBlock(viewModel.plansRepository, source, couponCode, variant)
        )
        if (result.status == Result.Status.SUCCESS && result.data != null) {
            viewModel.plansResponseLiveData.postValue(result.data)
        }
        viewModel.razorPayKey = result.headers?.get("paymentKey") ?: ""
        viewModel.loadingLiveData.postValue(false)
    }
}
