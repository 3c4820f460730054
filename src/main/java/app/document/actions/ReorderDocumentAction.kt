/*
 * Deletes the document's uploaded folder on the IO dispatcher, then sets RESULT_OK and finishes
 * the activity.
 */
package app.document.actions

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReorderDocumentAction(
    private val document: CachedFolder,
    private val activity: DocumentActivity
) {
    suspend operator fun invoke() {
        val viewModel = this.activity.viewModel
        withContext(Dispatchers.IO) { viewModel.deleteUploadedFolder(document) }
        // Reached only after the IO block returns; an exception there skips both the result and
        // the finish.
        this.activity.setResult(-1)
        this.activity.finish()
    }
}
