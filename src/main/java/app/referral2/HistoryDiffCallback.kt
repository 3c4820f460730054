/*
 * Decides whether two History items match for a list differ, with shared identity and content
 * instances chosen by the kind code.
 */
package app.referral2

import mironor.scanner.docs.referral.data.History

class HistoryDiffCallback(private val kind: Int) : Function2<History, History, Boolean> {
    companion object {
        val identityComparator = HistoryDiffCallback(0)
        val contentComparator = HistoryDiffCallback(1)
    }

    override fun invoke(oldItem: History, newItem: History): Boolean {
        return kind.compare(oldItem, newItem)
    }

    private fun Int.compare(oldItem: History, newItem: History): Boolean {
        // Both branches use equals, so kind 0 and every other kind give the same answer.
        return when (this) {
            0 -> oldItem == newItem
            else -> oldItem == newItem
        }
    }
}
