/*
 * Forwards each referral-history value from the fragment's view model to showHistory.
 */
package app.referral2

import mironor.scanner.docs.referral.ui.referral.ReferralFragment
import kotlinx.coroutines.flow.collectLatest

class LoadHistoryCollector(private val fragment: ReferralFragment) {
    suspend fun collect() {
        // collectLatest cancels an unfinished showHistory call when a newer value arrives.
        fragment.referralViewModel.referralHistory.collectLatest { fragment.showHistory(it) }
    }
}
