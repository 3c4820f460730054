/*
 * On each page change, stores the page in the view model, then reloads the PDF for the activity's
 * URI and re-renders it with the stored password.
 */
package mironor.scanner.docs.pdf.ui.document.pdfviewer

import app.docs.callbacks.PdfManager

class PageChangeHandler(private val activity: PdfViewActivity) : (Int) -> Unit {

    override fun invoke(page: Int) {
        this.activity.viewModel.currentPage.setValue(page)
        val pdfManager: PdfManager = PdfManager.getInstance()
        val fileData = pdfManager.getPdfFile(this.activity, this.activity.uri)
        this.activity.renderPdf(fileData, this.activity.viewModel.passwordForPDF)
    }
}
