/*
 * When a search finds nothing, marks the result counter as empty and then calls showResultCounter.
 */
package mironor.scanner.docs.pdf.ui.document.pdfviewer

class SearchNoResultsHandler(private val activity: PdfViewActivity) : () -> Unit {

    override fun invoke() {
        this.activity.binding.resultCounterView.setNoResultsFound()
        this.activity.showResultCounter()
    }
}
