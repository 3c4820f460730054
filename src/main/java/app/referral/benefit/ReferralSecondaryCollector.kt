/*
 * Passes each retry-visibility value to ReferralRetryVisibility; collectLatest cancels unfinished
 * handling when a newer value arrives.
 */
package app.referral.benefit

import mironor.scanner.docs.referral.ui.referralBenefit.ReferralBenefitFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun ReferralBenefitFragment.ReferralSecondaryCollector() {
    getReferralViewModel().retryVisibleFlow.collectLatest(ReferralRetryVisibility(this, null).asStep())
}
