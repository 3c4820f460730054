/*
 * Files the image paths as one document through the view model, then opens that folder with the
 * route. A null result throws, and a missing id becomes -1.
 */
package app.pdftools

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity

suspend fun openFolderJob(
    activity: PDFToolsMenuActivity,
    imagePaths: List<*>,
    raw: String?,
    route: Int,
) {
    val scannedDocument: CachedFolder? =
        activity.viewModel.scanDocuments(imagePaths, imagePaths, raw, -666L)
    val folderId: Long = scannedDocument!!.folder.id ?: -1L
    activity.openScannedFolder(folderId, true, route)
}
