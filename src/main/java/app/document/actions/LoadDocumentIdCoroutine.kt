/*
 * Reads the DOCUMENT_ID extra from the activity's intent and asks the view model for its shared
 * links, passing 10; a missing extra gives -1.
 */
package app.document.actions

import mironor.scanner.docs.pdf.ui.document.DocumentActivity

class LoadDocumentIdCoroutine(
    private val activity: DocumentActivity
) {
    suspend fun run() {
        val viewModel = activity.viewModel
        val documentId = activity.intent.getLongExtra("DOCUMENT_ID", -1)
        viewModel.fetchSharedLinks(documentId, 10)
    }
}
