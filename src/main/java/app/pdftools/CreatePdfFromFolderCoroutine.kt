/*
 * Turns the picked URIs into a scanned folder and saves it as pages, using the page border and
 * page number preferences. It then hands the folder and pages to ToolLaunchCoroutine2013 on the
 * main thread.
 */
package app.pdftools

import mironor.scanner.docs.pdf.R

import android.net.Uri
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun createPdfFromFolderCoroutine(importImages: PDFToolsMenuActivity, filteredUris: ArrayList<*>) {
    val folder = importImages.viewModel.scanDocuments(filteredUris, filteredUris, null, -666L, true)
    // The !! throws NullPointerException when scanDocuments returns null, before anything is
    // saved.
    val folders = arrayListOf(folder!!)
    val pages = importImages.viewModel.saveDocument(
        folders,
        "",
        importImages.cacheDir.absolutePath,
        importImages.sharedPreferences.getBoolean(
            importImages.getString(R.string.page_border_key),
            false
        ),
        importImages.sharedPreferences.getBoolean(
            importImages.getString(R.string.page_number_key),
            false
        )
    )
    withContext(Dispatchers.Main) {
        (ToolLaunchCoroutine2013(importImages, folder, ArrayList(pages), null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?).invoke(this)
    }
}
