/*
 * Rebuilds the refer-now button through ReferralButtonSetup for every referral response the view
 * model emits. With collectLatest, a setup still waiting on its plan fetch is cancelled when a
 * newer response arrives.
 */
package app.wallet.flow

import mironor.scanner.docs.referral.ui.wallet.ReferralTransactionHistoryFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ReferralResponseCollector(
    private val fragment: ReferralTransactionHistoryFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.referralViewModel.referralResponse.collectLatest { response -> ReferralButtonSetup(fragment).setup(response) }
    }
}
