/*
 * Awards one action item's coins. It sends the stored auth token and the item's tool code through
 * the owner's repository. On success with data it reports the item's coin count and logs an
 * analytics event. Invoking it as a coroutine block only runs execute.
 */
package app.referral.actions

import app.config.AnalyticsTracker
import app.config.PrefsStore
import mironor.scanner.docs.core.data.entities.Result
import mironor.scanner.docs.referral.data.ActionItem
import repository.AwardCoinsRequest

class AwardCoinsForItem(
    private val owner: ReferralViewModel,
    private val actionItem: ActionItem
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the wallet's action rows launch it (a coroutine block with its completion). */
    constructor(owner: ReferralViewModel, actionItem: ActionItem, completion: kotlin.coroutines.Continuation<*>?) : this(owner, actionItem)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = execute()

    suspend fun execute() {
        owner.loading.emit(true)
        val authToken = PrefsStore.getString(owner.prefs, "permaTokenAuth") ?: ""
        val result = owner.authRepository.getResult(
            AwardCoinsRequest(
                owner.authRepository,
                authToken,
                actionItem.toolCode
            )
        )
        // Any non-success status clears loading, passes the result's message to the error stream
        // and stops here, so no coins are reported.
        if (result.status != Result.Status.SUCCESS) {
            owner.loading.emit(false)
            owner.error.emit(result.message)
            return
        }

        // A success without data reports no coins, but loading is still cleared below.
        if (result.data != null) {
            owner.coinsEarned.emit(actionItem.coins)
            AnalyticsTracker.logEvent(owner.application, "select_item", "coins_earned", actionItem.toolCode, 8)
        }

        owner.loading.emit(false)
    }
}
