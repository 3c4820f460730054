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
        // A newer toast message cancels any unfinished handling of the previous one.
        fragment.referralViewModel.toastMessage.collectLatest(ToastMessageCollector(fragment, null))
    }
}
