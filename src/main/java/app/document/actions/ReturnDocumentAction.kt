/*
 * Deletes a single document through DeleteDocumentsJob on the IO dispatcher, then reports
 * RESULT_OK and finishes the activity.
 */
package app.document.actions

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReturnDocumentAction(
    private val document: CachedFolder,
    private val activity: DocumentActivity
) {
    suspend operator fun invoke() {
        // DeleteDocumentsJob takes a list, so the one document is wrapped in a list of size one.
        val documents = ArrayList<CachedFolder>()
        documents.add(document)
        val viewModel = this.activity.viewModel
        withContext(Dispatchers.IO, DeleteDocumentsJob(viewModel, documents, null) as suspend CoroutineScope.() -> Any?)
        this.activity.setResult(-1)
        this.activity.finish()
    }
}
