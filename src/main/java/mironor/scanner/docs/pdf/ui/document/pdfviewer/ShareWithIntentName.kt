/*
 * Shares the given PDF URIs, titled with the intent's PDF_NAME extra, which may be null.
 */
package mironor.scanner.docs.pdf.ui.document.pdfviewer

import ads.ShareDialogs

private suspend fun PdfActivity.shareWithIntentName(pdfUriList: ArrayList<String>) {
    val stringExtra = intent.getStringExtra("PDF_NAME")
    ShareDialogs.sharePdfFiles(pdfUriList, stringExtra, this)
}
