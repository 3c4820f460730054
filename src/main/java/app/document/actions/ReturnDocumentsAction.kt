/*
 * Removes a document in two sequential IO steps, first through DeleteDocumentsJob and then by
 * deleting its uploaded folder. After both steps it reports RESULT_OK and finishes the activity.
 */
package app.document.actions

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReturnDocumentsAction(private val document: CachedFolder, private val activity: DocumentActivity) {

    suspend operator fun invoke() {
        val documents = ArrayList<CachedFolder>()
        documents.add(this.document)
        withContext(Dispatchers.IO, DeleteDocumentsJob(this.activity.viewModel, documents, null) as suspend CoroutineScope.() -> Any?)
        // Starts only after the job above returns, so the two deletions never overlap.
        withContext(Dispatchers.IO) { activity.viewModel.deleteUploadedFolder(document) }
        this.activity.setResult(-1)
        this.activity.finish()
    }
}
