/*
 * Compares pairs of wallet list items, with kind choosing the item type: kinds 0 to 5 cast to
 * WalletHistory, 6 and 7 to ActionItem, and 8 and 9 to BenefitsItem. Every branch then compares
 * with equals, so the kinds differ only in the cast they apply.
 */
package app.wallet.flow

import mironor.scanner.docs.referral.data.ActionItem
import mironor.scanner.docs.referral.data.BenefitsItem
import mironor.scanner.docs.referral.data.WalletHistory

/**
 * Generic diff callback used by the adapter to compute item updates.
 */
internal class WalletDiffCallbackFactory(private val kind: Int) : (Any, Any) -> Boolean {
    /**
     * The action and benefit pairs below are handed to BindingListAdapter by
     * WalletListConfigFactory.
     */
    companion object {
        val historyDiffCallback1 = WalletDiffCallbackFactory(0)
        val historyDiffCallback2 = WalletDiffCallbackFactory(1)
        val historyDiffCallback3 = WalletDiffCallbackFactory(2)
        val historyDiffCallback4 = WalletDiffCallbackFactory(3)
        val historyDiffCallback5 = WalletDiffCallbackFactory(4)
        val historyDiffCallback6 = WalletDiffCallbackFactory(5)
        val actionDiffCallback1 = WalletDiffCallbackFactory(6)
        val actionDiffCallback2 = WalletDiffCallbackFactory(7)
        val benefitDiffCallback1 = WalletDiffCallbackFactory(8)
        val benefitDiffCallback2 = WalletDiffCallbackFactory(9)
    }

    private fun historyMatch(a: WalletHistory, b: WalletHistory): Boolean = when (kind) {
        0 -> a == b
        1 -> a == b
        2 -> a == b
        3 -> a == b
        4 -> a == b
        else -> a == b
    }

    private fun actionItemsMatch(a: ActionItem, b: ActionItem): Boolean = when (kind) {
        6 -> a == b
        else -> a == b
    }

    private fun benefitsMatch(a: BenefitsItem, b: BenefitsItem): Boolean = when (kind) {
        8 -> a == b
        else -> a == b
    }

    /**
     * Both arguments must be of the kind's type; for example, kind 8 given an ActionItem fails its
     * cast with ClassCastException.
     */
    override fun invoke(x: Any, y: Any): Boolean = when (kind) {
        6, 7 -> actionItemsMatch(x as ActionItem, y as ActionItem)
        8, 9 -> benefitsMatch(x as BenefitsItem, y as BenefitsItem)
        else -> historyMatch(x as WalletHistory, y as WalletHistory)
    }
}
