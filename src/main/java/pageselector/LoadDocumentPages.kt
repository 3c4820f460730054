/*
 * Loads the document whose id is given at construction into the activity's view model on the IO
 * dispatcher, suspending the caller until done, without touching the UI.
 */
package pageselector

import mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadDocumentPages(
    private val activity: SelectPageActivity,
    private val documentId: Long,
) {
    suspend operator fun invoke() {
        activity.apply {
            withContext(Dispatchers.IO) {
                viewModel.loadDocument(documentId)
            }
        }
    }
}
