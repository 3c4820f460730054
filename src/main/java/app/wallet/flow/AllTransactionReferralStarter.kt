package app.wallet.flow

import app.home3.ClickActionListener
import app.iap.cache.CloseUtils
import app.referral.actions.ReferralFetchBlock
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import mironor.scanner.docs.referral.ui.wallet.AllTransactionHistoryFragment
import kotlinx.coroutines.Dispatchers

/**
 * Sets the refer-now click listener for each referral response, passing the
 * referral url and the number of whole 30-day months the user has been on the app.
 */
internal class AllTransactionReferralStarter(private val f: AllTransactionHistoryFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        // A null state passes an empty url. The listener is replaced, and the duration fetched
        // again, on every emission.
        CloseUtils.collect(f.referralViewModel.referralFlow) { state ->
            f.binding.btnReferNow.setOnClickListener(
                ClickActionListener(
                    state?.url ?: "",
                    withContext(Dispatchers.IO, ReferralFetchBlock(f.referralViewModel)).userDurationOnMironor
                        .let {
                            // Milliseconds become whole days. 75 days gives 2 months, and exactly
                            // 30 days gives 1.
                            val x = TimeUnit.MILLISECONDS.toDays(it)
                            if (x >= 30) (x / 30).toInt() else 0
                        },
                    f,
                    7
                )
            )
        }
    }
}
