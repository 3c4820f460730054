package app.wallet.flow

import app.home3.ClickActionListener
import app.iap.cache.CloseUtils
import app.referral.actions.ReferralFetchBlock
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import mironor.scanner.docs.referral.ui.wallet.PremiumTransactionHistoryFragment
import kotlinx.coroutines.Dispatchers

/**
 * Sets the refer-now click listener for each referral response, passing the
 * referral url and the number of whole 30-day months the user has been on the app.
 */
internal class PremiumReferralStarter(private val f: PremiumTransactionHistoryFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        // Same as the all-transactions screen except the listener gets 8. A null state passes an
        // empty url.
        CloseUtils.collect(f.referralViewModel.referralFlow) { state ->
            f.binding.btnReferNow.setOnClickListener(
                ClickActionListener(
                    state?.url ?: "",
                    withContext(Dispatchers.IO, ReferralFetchBlock(f.referralViewModel)).userDurationOnMironor
                        .let {
                            // Whole days from milliseconds. 61 days gives 2 months, while fewer
                            // than 30 gives 0.
                            val x = TimeUnit.MILLISECONDS.toDays(it)
                            if (x >= 30) (x / 30).toInt() else 0
                        },
                    f,
                    8
                )
            )
        }
    }
}
