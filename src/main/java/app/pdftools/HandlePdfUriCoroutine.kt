/*
 * Runs openUri for the PDF on the IO dispatcher and branches on its Boolean result. True leads to
 * permissionRequestCoroutine on the main thread, and false sends the URI straight to processPdf.
 */
package app.pdftools

import android.net.Uri
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun handlePdfUriCoroutine(
    importImages: PDFToolsMenuActivity,
    pdfUri: Uri,
    selectedUri: (mironor.scanner.docs.core.utils.FlowState<kotlin.Pair<kotlin.Unit, PdfPageList?>>?) -> Unit
) {
    val file = withContext(Dispatchers.IO) {
        openUri(pdfUri, importImages)
    }
    if (file) {
        withContext(Dispatchers.Main) {
            permissionRequestCoroutine(importImages, pdfUri, selectedUri)
        }
    } else {
        // This passes false where processPdfCoroutine passes true.
        importImages.processPdf(
            pdfUri,
            false,
            "",
            selectedUri
        )
    }
}
