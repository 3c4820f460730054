/*
 * Updates the activity's result counter with each search result, then calls showResultCounter.
 */
package mironor.scanner.docs.pdf.ui.document.pdfviewer

import mironor.scanner.docs.pdf.data.entities.SearchResult

class SearchResultHandler(private val activity: PdfViewActivity) : (SearchResult) -> Unit {

    override fun invoke(result: SearchResult) {
        this.activity.binding.resultCounterView.update(result)
        this.activity.showResultCounter()
    }
}
