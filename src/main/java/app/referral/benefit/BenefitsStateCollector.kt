/*
 * Passes each loading-flow value to BenefitsProgressSuspend; collectLatest cancels unfinished
 * handling when a newer value arrives.
 */
package app.referral.benefit

import mironor.scanner.docs.referral.ui.referralBenefit.BenefitsListFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun BenefitsListFragment.BenefitsStateCollector() {
    getReferralViewModel().loadingFlow.collectLatest(BenefitsProgressSuspend(this, null).asStep())
}
