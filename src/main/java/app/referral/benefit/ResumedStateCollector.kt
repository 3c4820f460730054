/*
 * Starts BenefitsListCollector each time the fragment reaches RESUMED, cancels it when the
 * lifecycle falls below that state, and restarts it on return.
 */
package app.referral.benefit

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import mironor.scanner.docs.referral.ui.referralBenefit.BenefitsListFragment

suspend fun BenefitsListFragment.ResumedStateCollector() {
    repeatOnLifecycle(Lifecycle.State.RESUMED) { BenefitsListCollector() }
}
