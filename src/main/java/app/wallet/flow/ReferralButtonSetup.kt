/*
 * Sets up the refer-now button on the referral history screen. It fetches the plan on the IO
 * dispatcher and converts its user duration into whole 30-day periods. It then installs a
 * ClickActionListener carrying the referral URL and that count.
 */
package app.wallet.flow

import app.home3.ClickActionListener
import mironor.scanner.docs.referral.data.ReferralResponse
import mironor.scanner.docs.referral.ui.wallet.ReferralTransactionHistoryFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class ReferralButtonSetup(private val fragment: ReferralTransactionHistoryFragment) {
    suspend fun setup(response: ReferralResponse?) {
        // Throws if the fragment's binding is null.
        val binding = fragment.binding!!
        // A null response gives an empty URL.
        val url = response?.url ?: ""
        // For example, 6,480,000,000 ms is 75 days, which gives index 2.
        val dayCount = TimeUnit.MILLISECONDS.toDays(withContext(Dispatchers.IO) { fragment.referralViewModel.fetchPlan() }.userDuration)
        // Whole 30-day periods; anything under 30 days counts as 0
        val index = if (dayCount >= 30) (dayCount / 30).toInt() else 0
        binding.btnReferNow.setOnClickListener(ClickActionListener(url, index, fragment, 9))
    }
}
