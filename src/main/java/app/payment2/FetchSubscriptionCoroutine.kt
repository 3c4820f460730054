package app.payment2

import kotlinx.coroutines.CoroutineScope
import mironor.scanner.docs.core.data.entities.Result
import mironor.scanner.docs.purchase.data.entities.PhonePeSubscription

/**
 * Creates the PhonePe subscription of the plan (with the coupon, if any) through the backend.
 */
class FetchSubscriptionCoroutine(
    private val viewModel: PaymentViewModel,
    private val productCode: String,
    private val couponCode: String?
) : suspend (CoroutineScope) -> Result<PhonePeSubscription> {
    override suspend fun invoke(scope: CoroutineScope): Result<PhonePeSubscription> =
        viewModel.plansRepository.createPhonePeSubscription(productCode, couponCode)
}
