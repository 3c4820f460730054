/*
 * Files the image paths as one document, then opens it through openFolder with an empty third
 * argument. A null result throws, and a missing id becomes -1.
 */
package app.pdftools

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity

suspend fun openSavedFolderJob(
    activity: PDFToolsMenuActivity,
    imagePaths: List<String>,
    raw: String
) {
    val scannedDocument: CachedFolder? =
        activity.viewModel.scanDocuments(imagePaths, imagePaths, raw, -666L)
    val folderId: Long = scannedDocument!!.folder.id ?: -1L
    activity.openFolder(folderId, true, "")
}
