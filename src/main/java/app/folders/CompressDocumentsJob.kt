package app.folders

import app.folder.cache.CachedFolder

/**
 * CompressSearchResultJob's first step, run on IO: the search result's PDF pages saved as a new
 * document [name] in the folder [tagId] (FolderUpdater.updateFolder, with [pageCount] and
 * [pageType] passed on); the new document, or null.
 */
class CompressDocumentsJob(
    private val viewModel: SearchViewModel,
    private val sourcePaths: List<String>,
    private val originalPaths: List<String>,
    private val name: String?,
    private val tagId: Long,
    private val createIfMissing: Boolean,
    private val pageCount: Int,
    private val pageType: Int,
) {
    suspend operator fun invoke(): Any? =
        viewModel.saveDocumentUseCase.updateFolder(sourcePaths, originalPaths, name, tagId, createIfMissing, pageCount, pageType)
}

/**
 * CompressSearchResultJob's second step, run on IO: each of [documents] as a PDF under
 * [outputPath] with the watermark [watermark], page border and page numbers as set
 * (PdfExporter.execute, each with its own name and password); their paths, in order.
 */
class AppendFilter(
    private val viewModel: SearchViewModel,
    private val documents: List<CachedFolder>,
    private val watermark: String?,
    private val outputPath: String,
    private val pageBorder: Boolean,
    private val pageNumber: Boolean,
) {
    suspend operator fun invoke(): ArrayList<String> {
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
}
