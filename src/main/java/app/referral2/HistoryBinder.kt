/*
 * Fills one referral-history row by writing the item's name, its points with a leading plus sign
 * and its referral time into the row binding.
 */
package app.referral2

import androidx.databinding.ViewDataBinding
import app.referral.binding.ReferralHistoryBinding
import mironor.scanner.docs.referral.data.History

object HistoryBinder : Function3<History, ViewDataBinding, Int, Unit> {
    override fun invoke(item: History, viewDataBinding: ViewDataBinding, position: Int) {
        // Bindings of any other type are left unchanged, so a row with a mismatched layout shows
        // no data instead of failing.
        if(viewDataBinding is ReferralHistoryBinding) {
            viewDataBinding.tvReferralName.text = item.name
            // For example, 25 points appear as "+25".
            viewDataBinding.tvRewardValue.text = "+${item.points}"
            viewDataBinding.tvReferralTime.text = item.referralTime
        }
    }
}
