/*
 * When search is off, sets the tools panel to state 0 and then to state 3.
 */
package mironor.scanner.docs.pdf.ui.document.pdfviewer

fun PdfViewActivity.importPdfCompletion(){
    if (!this.isSearchOn) {
        binding.toolsPanel.setPanelState(
            0
        )
        binding.toolsPanel.setPanelState(
            3
        )
    }
}
