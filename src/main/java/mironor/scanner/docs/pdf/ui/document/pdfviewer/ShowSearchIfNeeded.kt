/*
 * Calls g(0) on the binding's add button only while search is off.
 */
package mironor.scanner.docs.pdf.ui.document.pdfviewer

internal class ShowSearchIfNeeded(private val activity: PdfActivity) {
    suspend fun run() {
        if (!activity.isSearchOn) {
            activity.binding.addButton.g(0)
        }
    }
}
