package pageselector

import app.config.getDownloadsPath
import app.folder.cache.CachedFolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// The saves of the page selector's Done (SaveSelectedPages) on its view model.

/**
 * One PDF of the pages in Downloads, with the watermark, page border, page numbers and password
 * given (as the document screen's save, through PdfExporter); returns its path.
 */
suspend fun SelectPageViewModel.savePdf(
    pages: ArrayList<*>,
    watermark: String?,
    name: String,
    withBorder: Boolean,
    withNumbers: Boolean,
    password: String?
): String = folders.PdfExporter(app).execute(ArrayList<Any?>(pages), name, password, getDownloadsPath(), withBorder, withNumbers, watermark) as String

/** The pages as images in the gallery, named after the document; returns their paths. */
@Suppress("UNCHECKED_CAST")
suspend fun SelectPageViewModel.savePages(pages: ArrayList<*>, name: String): ArrayList<String> =
    saveImagesToGalleryUseCase.exportImages(pages, name) as ArrayList<String>

/** Deletes the temporary documents made for the tool (DeleteFoldersTask). */
suspend fun SelectPageViewModel.removeTemporaryFolders(documents: ArrayList<CachedFolder>) {
    coroutineScope {
        (DeleteFoldersTask(this@removeTemporaryFolders, documents, null) as suspend CoroutineScope.() -> Any?).invoke(this)
    }
}
