/*
 * Hands the view model's loadingFlow and a WalletLoadingCollector for the WalletFragment to
 * CloseUtils.collect on each invocation.
 */
package app.wallet.flow

import app.iap.cache.CloseUtils
import mironor.scanner.docs.referral.ui.wallet.WalletFragment

/**
 * Observes the loader reactive stream.
 */
internal class WalletLoadingFlowCollector(private val f: WalletFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        CloseUtils.collect(f.referralViewModel.loadingFlow, WalletLoadingCollector(f))
    }
}
