/*
 * Suspends while the activity's view model refreshes its usage limit.
 */
package mironor.scanner.docs.pdf.ui.document.pdfviewer

internal class RefreshUsageLimitTask(
    private val activity: PdfActivity
) {
    suspend fun run() {
        activity.viewModel.refreshUsageLimit()
    }
}
