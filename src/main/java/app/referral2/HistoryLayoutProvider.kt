/*
 * Gives every History item the same row layout, whatever its contents.
 */
package app.referral2

import mironor.scanner.docs.referral.R
import mironor.scanner.docs.referral.data.History

object HistoryLayoutProvider : Function1<History, Int> {
    override fun invoke(history: History): Int {
        return R.layout.item_rv_referral_history
    }
}
