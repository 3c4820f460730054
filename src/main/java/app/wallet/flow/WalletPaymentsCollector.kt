/*
 * Collects the view model's toast message flow for the wallet screen and passes each message to a
 * ToastMessageCollector. The top-level suspend function of the same name wraps it in
 * coroutineScope so a caller can run it directly.
 */
package app.wallet.flow

import mironor.scanner.docs.referral.ui.wallet.WalletFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class WalletPaymentsCollector(
    private val fragment: WalletFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.referralViewModel.toastMessage.collectLatest(ToastMessageCollector(fragment, null) as suspend (String?) -> Unit)
    }
}

/** Runs the wallet screen's toast messages collection (WalletFragment launches it on the view's lifecycle). */
suspend fun WalletPaymentsCollector(fragment: WalletFragment) {
    // coroutineScope supplies the scope that invoke expects and returns only once collection ends
    // or the caller is cancelled.
    kotlinx.coroutines.coroutineScope { WalletPaymentsCollector(fragment, null).invoke(this) }
}
