/*
 * Passes the intent's URI strings to createPdfFromFolderCoroutine on the IO dispatcher, then sets
 * the enhance-PDF tool flag and clears loading.
 */
package app.pdftools

import android.content.Intent
import pdftools.PdfToolType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity

suspend fun PDFToolsMenuActivity.handleEnhancePdfIntentJob(intent: Intent?) {
    val array = intent?.getStringArrayListExtra("uriList")
    // If there is no uriList extra, nothing runs on IO, but the flag is still set.
    array?.let {
        withContext(Dispatchers.IO) {
            createPdfFromFolderCoroutine(this@handleEnhancePdfIntentJob, it)
        }
    }
    toolFlags[PdfToolType.ENHANCE_PDF] = true
    viewModel.loadingState.value = false
}
