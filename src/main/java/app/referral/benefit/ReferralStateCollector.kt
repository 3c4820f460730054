/*
 * Passes each loading-flow value to ReferralProgressVisibility; collectLatest cancels unfinished
 * handling when a newer value arrives.
 */
package app.referral.benefit

import mironor.scanner.docs.referral.ui.referralBenefit.ReferralBenefitFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun ReferralBenefitFragment.ReferralStateCollector() {
    getReferralViewModel().loadingFlow.collectLatest(ReferralProgressVisibility(this, null).asStep())
}
