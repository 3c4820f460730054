/*
 * Passes the selected URI, a true flag, the openFolder string and the result callback straight to
 * the activity's processPdf.
 */
package app.pdftools

import android.net.Uri
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity

internal suspend fun processPdfCoroutine(
    importImages: PDFToolsMenuActivity,
    selectedUri: Uri,
    openFolder: String,
    url1: (mironor.scanner.docs.core.utils.FlowState<kotlin.Pair<kotlin.Unit, PdfPageList?>>?) -> Unit
) {
    importImages.processPdf(
        selectedUri,
        true,
        openFolder,
        url1
    )
}
