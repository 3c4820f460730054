/*
 * Forwards each referral-summary value from the fragment's view model to showSummary.
 */
package app.referral2

import mironor.scanner.docs.referral.ui.referral.ReferralFragment
import kotlinx.coroutines.flow.collectLatest

class LoadSummaryCollector(private val fragment: ReferralFragment) {
    suspend fun collect() {
        // Suspends for as long as the flow emits, so run it in a cancellable scope.
        fragment.referralViewModel.referralSummary.collectLatest { fragment.showSummary(it) }
    }
}
