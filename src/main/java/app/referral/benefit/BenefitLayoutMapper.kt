/*
 * Maps every benefit item to the same row layout, whatever its content.
 */
package app.referral.benefit

import mironor.scanner.docs.referral.R
import mironor.scanner.docs.referral.data.BenefitsItem

object BenefitLayoutMapper : (BenefitsItem) -> Int {
    override fun invoke(item: BenefitsItem): Int = R.layout.item_rv_benefits
}
