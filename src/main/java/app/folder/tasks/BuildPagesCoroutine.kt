package app.folder.tasks

import app.folder.cache.CachedFolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * CompressFolderCoroutine's export step, run in withContext(Dispatchers.IO): each of [documents] as
 * a PDF under [outputPath] with the watermark, page border and page number settings
 * (WatermarkPdfCoroutine); their paths, in order.
 */
class BuildPagesCoroutine(
    private val viewModel: SharedLinkViewModel,
    private val documents: List<CachedFolder>,
    private val watermark: String?,
    private val outputPath: String,
    private val pageBorder: Boolean,
    private val pageNumber: Boolean,
    completion: Continuation<*>?, // passed by the caller; not needed here
) : suspend (CoroutineScope) -> ArrayList<String?> {
    override suspend fun invoke(scope: CoroutineScope): ArrayList<String?> =
        WatermarkPdfCoroutine(viewModel, documents, watermark, outputPath, pageBorder, pageNumber)()
}
