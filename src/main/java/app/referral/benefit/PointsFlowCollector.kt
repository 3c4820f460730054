/*
 * Passes each buy-result-flow value to BuyResultHandler; collectLatest cancels unfinished handling
 * when a newer value arrives.
 */
package app.referral.benefit

import mironor.scanner.docs.referral.ui.referralBenefit.BenefitsListFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun BenefitsListFragment.PointsFlowCollector() {
    getReferralViewModel().buyResultFlow.collectLatest(BuyResultHandler(this, null).asStep())
}
