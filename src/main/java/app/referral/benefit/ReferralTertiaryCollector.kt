/*
 * Passes each result-flow value to ReferralResultBinder; collectLatest cancels unfinished handling
 * when a newer value arrives.
 */
package app.referral.benefit

import mironor.scanner.docs.referral.ui.referralBenefit.ReferralBenefitFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun ReferralBenefitFragment.ReferralTertiaryCollector() {
    getReferralViewModel().resultFlow.collectLatest(ReferralResultBinder(this, null).asStep())
}
