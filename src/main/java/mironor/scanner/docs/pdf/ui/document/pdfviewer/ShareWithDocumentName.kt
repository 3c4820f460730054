/*
 * Shares the given PDF URIs, titled with the current document's folder display name, or null when
 * there is none.
 */
package mironor.scanner.docs.pdf.ui.document.pdfviewer

import ads.ShareDialogs

private suspend fun PdfActivity.shareWithDocumentName(pdfUriList: ArrayList<String>) {
    val curDocument = viewModel.curDocument
    val displayName = curDocument?.folder?.displayName
    ShareDialogs.sharePdfFiles(pdfUriList, displayName, this)
}
