/*
 * Forwards each referral-status value from the fragment's view model to showStatus.
 */
package app.referral2

import mironor.scanner.docs.referral.ui.referral.ReferralFragment
import kotlinx.coroutines.flow.collectLatest

class LoadStatusCollector(private val fragment: ReferralFragment) {
    suspend fun collect() {
        // A newer value cancels an unfinished showStatus call before the next one starts.
        fragment.referralViewModel.referralStatus.collectLatest { fragment.showStatus(it) }
    }
}
