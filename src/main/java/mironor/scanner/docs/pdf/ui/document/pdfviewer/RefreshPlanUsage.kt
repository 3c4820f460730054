/*
 * Asks the activity's view model to refresh its usage limit, and must be called from a coroutine.
 */
package mironor.scanner.docs.pdf.ui.document.pdfviewer

suspend fun PdfViewActivity.refreshPlanUsage(){
    viewModel.refreshUsageLimit()
}
