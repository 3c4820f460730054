package app.folders

import app.config.getDownloadsPath
import app.folder.cache.CachedFolder
import java.io.File

/**
 * ShareDocumentsJob's export, run on IO: each of [documents] as a PDF in the downloads folder
 * with the saved watermark, page border and page number settings (PdfExporter.execute, each with
 * its own name and password); their paths, in order.
 */
class LoadFilter(
    private val viewModel: SearchViewModel,
    private val documents: List<CachedFolder>,
    private val watermark: String?,
    private val pageBorder: Boolean,
    private val pageNumber: Boolean,
) {
    suspend operator fun invoke(): ArrayList<String> =
        exportPdfs(viewModel, documents, watermark, getDownloadsPath(), pageBorder, pageNumber)
}

/**
 * ShareFilesJob's export, run on IO: each of [documents] as a plain PDF (no watermark, border or
 * page numbers) under the app's mironor_cache folder, as the folder screen's share writes them;
 * their paths, in order.
 */
class LoadParams(
    private val viewModel: SearchViewModel,
    private val documents: List<CachedFolder>,
) {
    suspend operator fun invoke(): ArrayList<String> {
        val cacheFolder = File(viewModel.preparePdfFromPagesUseCase.app.cacheDir, "mironor_cache")
        if (!cacheFolder.exists()) cacheFolder.mkdir()
        return exportPdfs(viewModel, documents, "", cacheFolder.absolutePath, false, false)
    }
}

private suspend fun exportPdfs(
    viewModel: SearchViewModel, documents: List<CachedFolder>, watermark: String?, outputPath: String,
    pageBorder: Boolean, pageNumber: Boolean,
): ArrayList<String> {
    val paths = ArrayList<String>()
    for (document in documents) {
        val path = viewModel.preparePdfFromPagesUseCase.execute(
            document.entries, document.folder.displayName, document.folder.folderPassword,
            outputPath, pageBorder, pageNumber, watermark,
        ) as String?
        if (path != null) paths.add(path)
    }
    return paths
}

/**
 * cacheExportTask's export (the search menu's share in CacheExportTask.kt), run on IO: each of
 * [list] as a PDF in [cacheFolderPath] with the given watermark, page border and page number
 * settings; their paths, in order.
 */
suspend fun SearchViewModel.getMultiplePdfPathFromCacheFolder(
    list: ArrayList<CachedFolder>, watermarkText: String?, cacheFolderPath: String,
    addPageBorder: Boolean, addPageNo: Boolean,
): ArrayList<String> = exportPdfs(this, list, watermarkText, cacheFolderPath, addPageBorder, addPageNo)
