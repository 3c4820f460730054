package app.folders

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.search.SearchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
// refreshCloudSize is in CloudSizeRefreshContinuation.kt.

/**
 * Suspends until the cloud size refresh has finished on IO.
 */
suspend fun searchRefreshTask(document: CachedFolder, activity: SearchActivity) {
    val viewModel = activity.viewModel
    withContext(Dispatchers.IO) {
        viewModel.refreshCloudSize(document)
    }
}

/**
 * searchRefreshTask as the coroutine that ads.DialogClickListener (kind 3) launches in the search
 * screen's lifecycle scope; [completion] is the decompiled coroutine's own argument (null).
 */
class SearchRefreshTask(
    private val document: CachedFolder,
    private val activity: SearchActivity,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = searchRefreshTask(document, activity)
}
