/*
 * Forwards a folder id to the activity's cloud backup helper.
 */
package app.pdftools

import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity

suspend fun PDFToolsMenuActivity.backupDocumentJob(folderId: Long) {
    cloudUtils.backupDocument(folderId)
}
