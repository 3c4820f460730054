/*
 * Fetches the user's referral record with the stored auth token and publishes it on the owner's
 * referral stream. Loading, error and fetchDone are signalled as in the action-item fetch:
 * fetchDone goes false first and back to true only when the request fails.
 */
package app.referral.actions

import app.config.PrefsStore
import mironor.scanner.docs.core.data.entities.Result
import repository.FetchReferralRequest

class FetchReferral(
    private val owner: ReferralViewModel
) {
    suspend fun execute() {
        owner.loading.emit(true)
        owner.fetchDone.emit(false)
        val authToken = PrefsStore.getString(owner.prefs, "permaTokenAuth") ?: ""
        val result = owner.authRepository.getResult(FetchReferralRequest(owner.authRepository, authToken))
        if (result.status != Result.Status.SUCCESS) {
            owner.loading.emit(false)
            owner.error.emit(result.message)
            owner.fetchDone.emit(true)
            return
        }
        val referral = result.data ?: return
        owner.loading.emit(false)
        owner.referral.emit(referral)
    }
}
