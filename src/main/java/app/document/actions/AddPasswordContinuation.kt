/*
 * Finishes adding a password once the folder fields are set. It saves the document, refreshes
 * shared links when the folder has an id, runs the add-password tool limit check and logs the
 * action.
 */
package app.document.actions

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import pdftools.PdfToolType

class AddPasswordContinuation(
    private val document: CachedFolder,
    private val activity: DocumentActivity,
) {
    suspend fun run() {
        activity.viewModel.updateDocument(document)
        document.folder.id?.let { id ->
            activity.viewModel.fetchSharedLinks(id, 10)
        }
        activity.pdfToolsLimitUtil.launchCheck(PdfToolType.ADD_PASSWORD, true)
        activity.analyticsUtils.logEvent("select_item", "addPassword", null, "document")
    }
}
