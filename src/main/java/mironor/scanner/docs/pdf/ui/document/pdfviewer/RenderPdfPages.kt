/*
 * Configures the shared OCR searcher with the viewer's page size and page count, then starts a
 * background job that renders all pages using the stored password.
 */
package mironor.scanner.docs.pdf.ui.document.pdfviewer

import app.editor.pages.PageSize
import app.editor.pages.PdfOcrSearcher
import app.editor.pages.RenderAllPagesJob
import java.io.File
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private suspend fun PdfActivity.renderPdfPages(file: File, size: PageSize) {
    val searcher = viewModel.searcher
    val passwordForPDF = viewModel.passwordForPDF
    val pageCount = binding.pdfView.pageCount

    // Throws ClassCastException unless the searcher is a PdfOcrSearcher.
    val search = searcher as PdfOcrSearcher

    val onTextReady = search.onTextReady
    if (onTextReady != null) {
        onTextReady.invoke()
    }

    search.pageSize = size
    search.pageCount = pageCount

    Objects.toString(file)
    Objects.toString(size)
    // Launched on IO in the searcher's own scope rather than the activity's.
    search.scope.launch(Dispatchers.IO, block = RenderAllPagesJob(passwordForPDF, search, file, size, null))
}
