package app.document.actions

import app.folder.cache.CachedFolder
import kotlinx.coroutines.CoroutineScope

/**
 * The compress action's PDF output: each of [documents] as a PDF under [outputPath] (the view
 * model's createPdf, with the watermark, the page-border and page-number options and the
 * document's password); their paths, in order.
 */
class PdfOutputAction(
    private val viewModel: DocumentViewModel,
    private val documents: ArrayList<CachedFolder>,
    private val watermark: String,
    private val outputPath: String,
    private val pageBorder: Boolean,
    private val pageNumber: Boolean
) : suspend (CoroutineScope) -> ArrayList<String> {
    override suspend fun invoke(scope: CoroutineScope): ArrayList<String> {
        val paths = ArrayList<String>()
        for (document in documents) {
            val pages = document.entries
            paths.add(
                viewModel.createPdf(
                    pages, watermark, outputPath, document.folder.displayName.toString(),
                    pageBorder, pageNumber, document.folder.folderPassword
                )
            )
        }
        return paths
    }
}
