/*
 * Posts loadingState true, then builds the PDF into the downloads path on the IO dispatcher. The
 * result is cast to a nullable path. The finally block posts false even when createPdfFile throws.
 */
package app.documents

import app.config.getDownloadsPath
import app.folder.cache.CachedFolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DocumentsViewModel.exportPdfCoroutine(fileList: ArrayList<CachedFolder>, watermark: String?, folderName: String, addBorder: Boolean, addPageNumbers: Boolean, password: String?): String? {
    loadingState.postValue(true)
    val outputPath = getDownloadsPath()
    val path: String? = try {
        withContext(Dispatchers.IO) {
            createPdfFile(fileList, watermark, outputPath, folderName, addBorder, addPageNumbers, password)
        } as String?
    } finally {
        loadingState.postValue(false)
    }
    return path
}
