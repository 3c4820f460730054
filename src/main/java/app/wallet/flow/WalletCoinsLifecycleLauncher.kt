/*
 * Feeds the view model's walletFlow into a WalletCoinsCollector built for the WalletFragment.
 */
package app.wallet.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.iap.cache.CloseUtils
import mironor.scanner.docs.referral.ui.wallet.WalletFragment

/**
 * Observes the wallet reactive stream while the fragment is resumed.
 */
internal class WalletCoinsLifecycleLauncher(private val f: WalletFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        // Collection is cancelled when the fragment leaves RESUMED and restarted with a new
        // WalletCoinsCollector each time it resumes.
        f.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            CloseUtils.collect(f.referralViewModel.walletFlow, WalletCoinsCollector(f))
        }
    }
}
