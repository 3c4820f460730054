/*
 * Passes the document to the view model's updateDocument in the caller's coroutine context,
 * without switching dispatcher.
 */
package app.document.actions

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.document.DocumentActivity

class UpdateDocumentAction(
    private val document: CachedFolder,
    private val activity: DocumentActivity
) {

    suspend operator fun invoke() {
        val viewModel = this.activity.viewModel
        viewModel.updateDocument(this.document)
    }
}
