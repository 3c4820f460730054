/*
 * Runs the view model's scanDocuments on the items and query, then opens the resulting folder,
 * using -1 when the folder has no id; !! throws if scanDocuments returns null.
 */
package app.pdftools

import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity

internal class OpenDocumentJob(
    private val activity: PDFToolsMenuActivity,
    private val items: List<*>,
    private val query: String,
) {
    suspend operator fun invoke() {
        val forkFolderId = activity.viewModel.scanDocuments(items, items, query, -666L, true)!!.folder.id ?: -1L
        activity.openDocument(forkFolderId, true, false, null)
    }
}
