/*
 * Collects the view model's claim-success events for the wallet screen and passes each one to a
 * ClaimSuccessDialogCollector. The same-named top-level suspend function wraps it in
 * coroutineScope so a caller can run it directly.
 */
package app.wallet.flow

import mironor.scanner.docs.referral.ui.wallet.WalletFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class WalletStateCollector(
    private val fragment: WalletFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.referralViewModel.claimSuccessEvent.collectLatest(ClaimSuccessDialogCollector(fragment, null) as suspend (Int?) -> Unit)
    }
}

/** Runs the wallet screen's claim-success events collection (WalletFragment launches it on the view's lifecycle). */
suspend fun WalletStateCollector(fragment: WalletFragment) {
    // coroutineScope supplies the scope that invoke expects and returns only once collection ends
    // or the caller is cancelled.
    kotlinx.coroutines.coroutineScope { WalletStateCollector(fragment, null).invoke(this) }
}
