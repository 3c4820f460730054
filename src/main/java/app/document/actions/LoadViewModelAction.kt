/*
 * Reloads the open document's folder row through the view model, off the main thread.
 */
package app.document.actions

import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadViewModelAction(private val activity: DocumentActivity) {
    suspend fun load() {
        val viewModel = activity.viewModel
        withContext(Dispatchers.IO) {
            // Returns null without fetching while no current document is set; the row is
            // discarded.
            viewModel.fetchFolder()
        }
    }
}
