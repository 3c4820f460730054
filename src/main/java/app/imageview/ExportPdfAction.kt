package app.imageview

import app.folder.cache.FileEntry as CacheEntry
import app.config.getDownloadsPath
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows the loading state while ExportPdfCoroutine builds the PDF into the
 * downloads path on the IO dispatcher, and returns its result.
 */
class ExportPdfAction(
    private val viewModel: ImageViewModel,
    private val files: ArrayList<CacheEntry>,
    private val watermark: String,
    private val folderName: String,
    private val pageBorder: Boolean,
    private val pageNums: Boolean,
    private val folderPassword: String?,
) : suspend () -> String {

    override suspend operator fun invoke(): String {
        // Raised before the export and lowered only after it returns, so the loading state spans
        // the whole build.
        viewModel.isLoading.postValue(true)
        // The output directory is always the downloads path; callers choose only the files and
        // page options.
        val path = getDownloadsPath()
        val result = withContext(Dispatchers.IO) {
            ExportPdfCoroutine(viewModel, files, watermark, path,
                               folderName, pageBorder, pageNums,
                               folderPassword, null).invokeSuspend(Unit)
        }
        viewModel.isLoading.postValue(false)
        return result as String
    }
}
