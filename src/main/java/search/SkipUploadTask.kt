package search

import app.folder.cache.CachedFolder
import kotlinx.coroutines.CoroutineScope
import mironor.scanner.docs.pdf.ui.search.SearchActivity
import kotlin.coroutines.Continuation

/**
 * A search result's upload tapped while it uploads (SearchActivity.handleItemClick, on IO, after
 * the item is marked SKIPPED): the running upload is cancelled, as on the folder screen.
 */
class SkipUploadTask(
    private val item: CachedFolder,
    private val activity: SearchActivity,
    completion: Continuation<Unit>? // passed by the caller; not needed here
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.mironorWorkScheduler.cancel()
    }
}
