/*
 * Adapts two-argument callbacks from the document screen to view model calls. Both arguments
 * arrive untyped and are cast inside invoke, so a value of the wrong type throws
 * ClassCastException.
 */
package app.document.actions

import mironor.scanner.docs.core.data.entities.SharedLink
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import kotlin.jvm.internal.Lambda

// Variant 2 sends a typed question; every other variant updates a shared link.
class SharedLinkCallback(private val activity: DocumentActivity, private val variant: Int) :
    Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Forwards the link and forceUpdate unchanged to the view model.
     */
    fun updateSharedLink(link: SharedLink, forceUpdate: Boolean) {
        activity.viewModel.updateSharedLink(link, forceUpdate)
    }

    override fun invoke(first: Any?, second: Any?) {
        when (variant) {
            2 -> {
                // The question text and the flag both go to sendQuery, and the event is logged
                // only after sending.
                val question = first as String
                val booleanValue = second as Boolean
                val viewModel = activity.viewModel
                viewModel.queryHandler().sendQuery(question, booleanValue)
                activity.analyticsUtils.logEvent("select_item", "ai_query_sent", null, null)
            }
            else -> updateSharedLink(first as SharedLink, second as Boolean)
        }
    }
}
