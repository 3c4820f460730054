/*
 * Collects the view model's transactions flow for the referral history fragment and passes each
 * value to a ReferralTransactionsCollector. With collectLatest, an unfinished handler is cancelled
 * when a newer value arrives.
 */
package app.wallet.flow

import mironor.scanner.docs.referral.ui.wallet.ReferralTransactionHistoryFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ReferralHistoryCollector(
    private val fragment: ReferralTransactionHistoryFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.referralViewModel.transactions.collectLatest(ReferralTransactionsCollector(fragment, null))
    }
}
