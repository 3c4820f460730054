/*
 * Maps a list item to its layout resource: kinds 0 to 2 give the transaction history row, kind 3
 * gives the referral action row, and kind 4 or any other kind gives the referral plan row.
 */
package app.wallet.flow

import mironor.scanner.docs.referral.R
import mironor.scanner.docs.referral.data.ActionItem
import mironor.scanner.docs.referral.data.BenefitsItem
import mironor.scanner.docs.referral.data.WalletHistory

/**
 * Resolves the layout resource for each wallet item.
 */
internal class WalletItemLayoutMapper(private val kind: Int) : (Any) -> Int {
    companion object {
        val historyLayoutFirst = WalletItemLayoutMapper(0)
        val historyLayoutSecond = WalletItemLayoutMapper(1)
        val historyLayoutThird = WalletItemLayoutMapper(2)
        val actionItemLayout = WalletItemLayoutMapper(3)
        val planItemLayout = WalletItemLayoutMapper(4)
    }

    private fun layoutFor(x: WalletHistory): Int = when (kind) {
        0 -> R.layout.item_rv_transaction_history
        1 -> R.layout.item_rv_transaction_history
        else -> R.layout.item_rv_transaction_history
    }

    /**
     * Each branch casts the item first, so an item of the wrong type throws ClassCastException;
     * planItemLayout, kind 4, falls to else and returns item_rv_referral_plan.
     */
    override fun invoke(x: Any): Int = when (kind) {
        0, 1, 2 -> layoutFor(x as WalletHistory)
        3 -> {
            x as ActionItem
            R.layout.item_rv_referral_action
        }
        else -> {
            x as BenefitsItem
            R.layout.item_rv_referral_plan
        }
    }
}
