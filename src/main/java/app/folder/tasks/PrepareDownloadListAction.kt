/*
 * Writes watermarked PDFs of the folders in allDocsList to the downloads path and returns the
 * paths that WatermarkPdfCoroutine produces. The watermark text and the page-border and
 * page-number flags pass to it unchanged, and it runs on the IO dispatcher while isLoading is held
 * true.
 */
package app.folder.tasks

import app.config.getDownloadsPath
import app.folder.cache.CachedFolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrepareDownloadListAction(
    private val folderViewModel: SharedLinkViewModel,
    private val allDocsList: ArrayList<CachedFolder>,
    private val watermark: String?,
    private val addPageBorder: Boolean,
    private val addPageNumber: Boolean,
) {
    suspend operator fun invoke(): ArrayList<String?> {
        folderViewModel.isLoading.postValue(true)
        val watermarkPdfCoroutine = WatermarkPdfCoroutine(
            folderViewModel,
            allDocsList,
            watermark,
            getDownloadsPath(),
            addPageBorder,
            addPageNumber
        )
        val arrayList = withContext(Dispatchers.IO) {
            watermarkPdfCoroutine()
        } as ArrayList<String?>
        folderViewModel.isLoading.postValue(false)
        return arrayList
    }
}
