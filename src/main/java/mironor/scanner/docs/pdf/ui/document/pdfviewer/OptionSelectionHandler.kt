/*
 * Function object that passes each selected PdfToolType to the activity's onOptionSelected.
 */
package mironor.scanner.docs.pdf.ui.document.pdfviewer

import pdftools.PdfToolType

internal class OptionSelectionHandler(
    private val activity: PdfActivity
) : (PdfToolType) -> Unit {
    override fun invoke(it: PdfToolType) {
        activity.onOptionSelected(it)
    }
}
