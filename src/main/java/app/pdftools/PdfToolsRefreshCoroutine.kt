package app.pdftools

import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity
import pdftools.PdfToolType

suspend fun pdfToolsRefresh(activity: PDFToolsMenuActivity, tool: PdfToolType) {
    // Opens the tool with no limit check or prompt.
    activity.openPdfTool(tool)
}
