/*
 * Logs a completed landing click and opens the home screen, but only once the folder count exceeds
 * the count stored on the activity. The main thread is used only for the navigation.
 */
package ads

import mironor.scanner.docs.pdf.ui.common.NewLandingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pdftools.PdfToolType

internal suspend fun landingAnalyticsCoroutine(activity: NewLandingActivity) {
    if (activity.documentsRepository.countFolders() > activity.currentDocumentCount) {
        activity.analyticsUtils.trackEvent(
            "select_item",
            "landing_screen_clicks_completed",
            null,
            when (activity.currentTool) {
                PdfToolType.VIEW_PDF -> "open_pdf"
                PdfToolType.PDF_EDIT -> "edit_pdf"
                PdfToolType.COMPRESS -> "compress_pdf"
                else -> "scan"
            }
        )
        withContext(Dispatchers.Main) {
            activity.openHomeAction()
        }
    }
}
