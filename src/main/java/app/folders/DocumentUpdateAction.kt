/*
 * Updates the cached folder through the activity's view model, then schedules a document worker
 * for its folder id.
 */
package app.folders

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.search.SearchActivity

internal suspend fun documentUpdateAction(
    it: CachedFolder,
    activity: SearchActivity
) {
    activity.viewModel.run { updateDocument(it) }
    activity.mironorWorkScheduler
        .scheduleDocumentWorker(it.folder.id)
}
