/*
 * Collects the view model's transactions flow for the premium history fragment and hands each
 * emitted value to a new PremiumStateCollector. Because collectLatest is used, a handler still
 * running is cancelled as soon as a newer value arrives.
 */
package app.wallet.flow

import mironor.scanner.docs.referral.ui.wallet.PremiumTransactionHistoryFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class PremiumHistoryCollector(
    private val fragment: PremiumTransactionHistoryFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.referralViewModel.transactions.collectLatest(PremiumStateCollector(fragment, null))
    }
}
