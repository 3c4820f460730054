/*
 * In order, it saves the changed document, runs the add-password limit check, reopens the document
 * by folder id, and then finishes this activity.
 */
package mironor.scanner.docs.pdf.ui.document.pdfviewer

import app.folder.cache.CachedFolder
import pdftools.PdfToolType

internal class SaveProtectedDocument(
    private val activity: PdfActivity,
    private val document: CachedFolder
) {
    suspend fun run() {
        activity.viewModel.updateDocument(document)
        activity.pdfToolsLimitUtil.launchCheck(PdfToolType.ADD_PASSWORD, true)
        activity.openDoc(document.folder.id, true)
        activity.finish()
    }
}
