/*
 * Decides whether two benefit items match for the list adapter, exposing one shared instance per
 * mode.
 */
package app.referral.benefit

import mironor.scanner.docs.referral.data.BenefitsItem

class BenefitItemDiff(private val mode: Int) : (BenefitsItem, BenefitsItem) -> Boolean {
    override fun invoke(oldItem: BenefitsItem, newItem: BenefitsItem): Boolean {
        // Mode 0 and every other mode both compare with equals, so the two companion instances
        // give the same answer.
        return when (mode) {
            0 -> oldItem == newItem
            else -> oldItem == newItem
        }
    }

    companion object {
        val ITEM_IDENTITY = BenefitItemDiff(0)
        val CONTENT_EQUALITY = BenefitItemDiff(1)
    }
}
