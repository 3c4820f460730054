/*
 * Passes each toast-flow value to ReferralToastShower; collectLatest cancels unfinished handling
 * when a newer value arrives.
 */
package app.referral.benefit

import mironor.scanner.docs.referral.ui.referralBenefit.ReferralBenefitFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun ReferralBenefitFragment.ReferralFlowCollector() {
    getReferralViewModel().toastFlow.collectLatest(ReferralToastShower(this, null).asStep())
}
