/*
 * Same scanDocuments call as a plain document open, but the resulting folder id, or -1 when it is
 * null, is opened together with the caller's flag.
 */
package app.pdftools

import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity

internal class OpenDocumentWithFlagJob(
    private val activity: PDFToolsMenuActivity,
    private val items: List<*>,
    private val query: String?,
    private val flag: Int,
) {
    suspend operator fun invoke() {
        val forkFolderId = activity.viewModel.scanDocuments(items, items, query, -666L, true)!!.folder.id ?: -1L
        activity.openDocumentWithFlag(forkFolderId, true, flag)
    }
}
