/*
 * Logs a scan_begin event and loads premium limits. It then switches to Main to hand those limits
 * to scanStartUpload.
 */
package app.document.actions

import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DocumentActivity.scanStart() {
    analyticsUtils.trackEvent("select_item","scan_begin",null,"folder_file_upload")
    val allLimit = app.pdftools.PdfToolHelpers.loadPremiumLimits(profileRepository)
    withContext(Dispatchers.Main) { scanStartUpload(allLimit) }
}
