/*
 * Scans the picked URIs into a folder and, when one results, opens it with openImageViewCoroutine
 * on the main thread. A null folder ends without any action.
 */
package app.pdftools

import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun prepareFolderCoroutine(importImages: PDFToolsMenuActivity, filteredUris: ArrayList<*>) {
    val folder = importImages.viewModel.scanDocuments(filteredUris, filteredUris, null, -666L, true)
    folder?.let { folder ->
        withContext(Dispatchers.Main) {
            openImageViewCoroutine(folder, importImages)
        }

    }
}
