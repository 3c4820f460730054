/*
 * Hands the fragment view model's walletFlow and an AllTransactionsCollector made for the fragment
 * to CloseUtils.collect; each invocation of this instance starts that call.
 */
package app.wallet.flow

import app.iap.cache.CloseUtils
import mironor.scanner.docs.referral.ui.wallet.AllTransactionHistoryFragment

/**
 * Observes the transaction history reactive stream.
 */
internal class AllTransactionFlowCollector(private val f: AllTransactionHistoryFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        CloseUtils.collect(f.referralViewModel.walletFlow, AllTransactionsCollector(f, null))
    }
}
