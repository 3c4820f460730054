package app.document.actions

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReturnDocumentsAction(private val document: CachedFolder, private val activity: DocumentActivity) {

    suspend operator fun invoke() {
        val documents = ArrayList<CachedFolder>()
        documents.add(this.document)
        // The list save completes before the state update, and both finish before RESULT_OK is
        // set.
        withContext(Dispatchers.IO, DocumentListAction(this.activity.viewModel, documents))
        withContext(Dispatchers.IO, SetDocumentStateAction(this.activity.viewModel, this.document))
        this.activity.setResult(-1)
        this.activity.finish()
    }
}
