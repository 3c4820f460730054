/*
 * Loads the document named by the launching intent, then titles the action bar with its folder's
 * display name.
 */
package pageselector

import mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadDocumentTitle(
    private val activity: SelectPageActivity,
) {
    suspend operator fun invoke() {
        with(activity) {
            // A missing DOCUMENT_ID extra yields -1, which is still passed to the loader.
            val documentId = intent.getLongExtra("DOCUMENT_ID", -1)
            withContext(Dispatchers.IO) {
                viewModel.loadDocument(documentId)
            }
            // Read only after the load returns; any null in this chain skips the title.
            viewModel.selectedDocument.value?.folder?.displayName?.let {
                inflateActionbar(it)
            }
        }
    }
}
