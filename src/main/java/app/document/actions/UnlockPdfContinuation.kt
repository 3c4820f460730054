/*
 * Chooses an action by the folder's password. With no password, it asks the tool limit tracker and
 * runs AddDocumentsToListJob on the main dispatcher if allowed. With a password, it removes the
 * secure prefix from the name, clears the password, saves the document, refreshes shared links and
 * logs the unlock.
 */
package app.document.actions

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pdftools.PdfToolType

class UnlockPdfContinuation(
    private val document: CachedFolder,
    private val activity: DocumentActivity,
) {
    suspend fun run() {
        val password = document.folder.folderPassword
        // Both null and blank values, such as "" or "  ", count as having no password.
        if (password == null || password.isBlank()) {
            // The tracker's answer is cast to Boolean, whether it comes back directly or through
            // the continuation. Any other type throws ClassCastException.
            val isAllowed = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { app.pdftools.ScanCodeTracker.fetchForCode(activity.pdfToolsLimitUtil, PdfToolType.ADD_PASSWORD, it) } as Boolean
            if (isAllowed) {
                withContext(Dispatchers.Main) {
                    AddDocumentsToListJob(document, activity).run()
                }
            }
        } else {
            val display = document.folder.displayName
            val to = activity.getString(R.string.secure_prefix)
            // replace removes every occurrence of the prefix anywhere in the name, not just at the
            // start. A null name stays null.
            document.folder.displayName = display?.let { it.replace(to, "") }
            // An empty string counts as no password under the blank check above.
            document.folder.folderPassword = ""

            activity.viewModel.updateDocument(document)
            document.folder.id?.let { id ->
                activity.viewModel.fetchSharedLinks(id, 10)
            }
            activity.analyticsUtils.logEvent("select_item", "unlockPDF", null, "document")
        }
    }
}
