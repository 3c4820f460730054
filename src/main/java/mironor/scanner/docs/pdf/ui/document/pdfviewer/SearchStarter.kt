package mironor.scanner.docs.pdf.ui.document.pdfviewer

internal class SearchStarter(private val activity: PdfActivity) {
    suspend fun run() {
        // Reads the query text at the moment run is called.
        val query = activity.binding.searchInput.text.toString()
        activity.startSearching(query)
    }
}
