/*
 * Looks up what a given referral code grants and publishes it on the owner's referralBenefit
 * stream. The request carries only the code, with no auth token.
 */
package app.referral.actions

import mironor.scanner.docs.core.data.entities.Result
import repository.FetchReferralBenefitRequest

class FetchReferralBenefit(
    private val owner: ReferralViewModel,
    private val referralCode: String
) {
    suspend fun execute() {
        owner.loading.emit(true)
        owner.fetchDone.emit(false)
        val result = owner.authRepository.getResult(
            FetchReferralBenefitRequest(
                owner.authRepository,
                referralCode
            )
        )

        // Here fetchDone is set true before the error message is emitted, the reverse of the order
        // in the other fetches.
        if (result.status != Result.Status.SUCCESS) {
            owner.loading.emit(false)
            owner.fetchDone.emit(true)
            owner.error.emit(result.message)
            return
        }

        val referralBenefit = result.data ?: return
        owner.loading.emit(false)
        owner.referralBenefit.emit(referralBenefit)
    }
}
