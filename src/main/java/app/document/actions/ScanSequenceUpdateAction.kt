package app.document.actions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScanSequenceUpdateAction(private val adapter: DocumentPagesAdapter) {

    suspend operator fun invoke() {
        val listener = adapter.itemListener
        val document = adapter.document
        val entries = document.entries
        // Throws ClassCastException unless the listener is a DocumentItemListener.
        val activity = (listener as DocumentItemListener).activity
        activity.analyticsUtils.logEvent("select_item", "scansequence", null, null)
        withContext(Dispatchers.IO, ReorderUpdateAction(activity.viewModel, entries))
        // Redraws every row once the new order is saved on IO.
        adapter.notifyDataSetChanged()
    }
}
