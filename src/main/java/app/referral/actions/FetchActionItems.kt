/*
 * Loads the user's action items with the stored auth token, converts each returned entry with
 * toActionItem and publishes the list on the owner's actionItems stream. fetchDone is emitted
 * false at the start and true only on the failure path. Invoking it as a coroutine block runs
 * execute.
 */
package app.referral.actions

import app.config.PrefsStore
import mironor.scanner.docs.core.data.entities.Result
import repository.FetchActionItemsRequest

class FetchActionItems(
    private val owner: ReferralViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the claim-success step launches it (a coroutine block with its completion). */
    constructor(owner: ReferralViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = execute()

    suspend fun execute() {
        owner.loading.emit(true)
        owner.fetchDone.emit(false)
        val authToken = PrefsStore.getString(owner.prefs, "permaTokenAuth") ?: ""
        val result = owner.authRepository.getResult(
            FetchActionItemsRequest(
                owner.authRepository,
                authToken
            )
        )
        // On failure the error message is emitted before fetchDone turns true.
        if (result.status != Result.Status.SUCCESS) {
            owner.loading.emit(false)
            owner.error.emit(result.message)
            owner.fetchDone.emit(true)
            return
        }

        val actionItemsList = result.data ?: return
        owner.loading.emit(false)
        owner.actionItems.emit(actionItemsList.map { it.toActionItem() })
    }
}
