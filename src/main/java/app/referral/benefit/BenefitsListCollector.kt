/*
 * Passes each benefits-flow value to BenefitsListLoader; collectLatest cancels unfinished handling
 * when a newer value arrives.
 */
package app.referral.benefit

import mironor.scanner.docs.referral.ui.referralBenefit.BenefitsListFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun BenefitsListFragment.BenefitsListCollector() {
    getReferralViewModel().benefitsFlow.collectLatest(BenefitsListLoader(this, null).asStep())
}
