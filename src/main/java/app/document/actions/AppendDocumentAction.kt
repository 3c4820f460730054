/*
 * Deletes the given document on the IO dispatcher, then reports RESULT_OK (-1) and finishes the
 * activity, so the caller sees success only after the deletion returns.
 */
package app.document.actions

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppendDocumentAction(private val document: CachedFolder?, private val activity: DocumentActivity) {

    suspend operator fun invoke() {
        val documents = ArrayList<CachedFolder>()
        // Throws NullPointerException on a null document before anything is deleted.
        documents.add(this.document!!)
        withContext(Dispatchers.IO, DeleteDocumentsJob(this.activity.viewModel, documents, null) as suspend CoroutineScope.() -> Any?)
        this.activity.setResult(-1)
        this.activity.finish()
    }
}
