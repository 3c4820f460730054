/*
 * Feeds the view model's benefitsFlow into a BenefitsListCollector built for the WalletFragment.
 */
package app.wallet.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.iap.cache.CloseUtils
import mironor.scanner.docs.referral.ui.wallet.WalletFragment

/**
 * Observes the benefits reactive stream while the fragment is resumed.
 */
internal class WalletBenefitsLifecycleLauncher(private val f: WalletFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        // Each return to RESUMED starts a fresh collection with a new BenefitsListCollector, and
        // leaving RESUMED cancels the running one.
        f.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            CloseUtils.collect(f.referralViewModel.benefitsFlow, BenefitsListCollector(f))
        }
    }
}
