package search

import app.folder.cache.CachedFolder
import kotlinx.coroutines.CoroutineScope
import mironor.scanner.docs.pdf.ui.search.SearchActivity
import kotlin.coroutines.Continuation

/**
 * A search result's upload (SearchActivity.handleItemClick, on IO, after the item is marked
 * ENQUEUED): the document's backup is queued, as on the folder screen.
 */
class EnqueueUploadTask(
    private val item: CachedFolder,
    private val activity: SearchActivity,
    completion: Continuation<Unit>? // passed by the caller; not needed here
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.mironorWorkScheduler.enqueueUpload(item.folder.id!!)
    }
}
