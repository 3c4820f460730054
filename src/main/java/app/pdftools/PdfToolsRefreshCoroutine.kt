package app.pdftools

import kotlinx.coroutines.CoroutineScope
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity
import pdftools.PdfToolType
import kotlin.coroutines.Continuation

/**
 * The tools screen's tool run again once its check has passed (app.dispatch2.DispatchLambda, kind
 * 16): PDFToolsMenuActivity.openPdfTool, on the main dispatcher.
 */
class PdfToolsRefreshCoroutine(
    private val activity: PDFToolsMenuActivity,
    private val tool: PdfToolType,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.openPdfTool(tool)
    }
}
