/*
 * Takes the document id from the launch intent, using -1 when absent. It then raises the loading
 * flag and loads the document data with argument 10 on the IO dispatcher.
 */
package app.documents

import mironor.scanner.docs.pdf.ui.document.page.PageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PageActivity.LoadDocumentCoroutine() {
    val documentId = intent.getLongExtra("DOCUMENT_ID", -1)
    viewModel.loadingState.value = true
    withContext(Dispatchers.IO) {
        this@LoadDocumentCoroutine.viewModel.loadDocumentData(documentId, 10)
    }
}
