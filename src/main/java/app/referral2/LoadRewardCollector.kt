/*
 * Forwards each referral-reward value from the fragment's view model to showReward.
 */
package app.referral2

import mironor.scanner.docs.referral.ui.referral.ReferralFragment
import kotlinx.coroutines.flow.collectLatest

class LoadRewardCollector(private val fragment: ReferralFragment) {
    suspend fun collect() {
        // Suspends for as long as the flow emits, so run it in a cancellable scope.
        fragment.referralViewModel.referralReward.collectLatest { fragment.showReward(it) }
    }
}
