/*
 * Runs the usage-limit check for PDF editing and, only when it passes, opens the edit screen on
 * the main thread.
 */
package ads

import mironor.scanner.docs.pdf.ui.common.NewLandingActivity
import app.pdftools.checkCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pdftools.PdfToolType

private suspend fun editPdfLimitCheck(activity: NewLandingActivity) {
    if (activity.pdfToolsLimitUtil.checkCode(PdfToolType.PDF_EDIT)) {
        withContext(Dispatchers.Main) {
            activity.openPdfEditAction()
        }
    }
}
