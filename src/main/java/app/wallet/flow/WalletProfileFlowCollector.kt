/*
 * Hands the view model's profileFlow and a ProfileLoadAction for the WalletFragment to
 * CloseUtils.collect on each invocation.
 */
package app.wallet.flow

import app.iap.cache.CloseUtils
import mironor.scanner.docs.referral.ui.wallet.WalletFragment

/**
 * Observes the profile reactive stream.
 */
internal class WalletProfileFlowCollector(private val f: WalletFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        CloseUtils.collect(f.referralViewModel.profileFlow, ProfileLoadAction(f))
    }
}
