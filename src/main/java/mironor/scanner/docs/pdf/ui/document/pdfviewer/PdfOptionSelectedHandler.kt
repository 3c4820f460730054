/*
 * Passes each selected PDF tool option unchanged to the activity's onOptionSelected.
 */
package mironor.scanner.docs.pdf.ui.document.pdfviewer

import pdftools.PdfToolType

class PdfOptionSelectedHandler(private val activity: PdfViewActivity) : (PdfToolType) -> Unit {

    override fun invoke(option: PdfToolType) {
        this.activity.onOptionSelected(option)
    }
}
