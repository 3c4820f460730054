package app.folders

import app.folder.cache.CachedFolder
import app.work3.DocumentSync
import mironor.scanner.docs.pdf.ui.search.SearchActivity

internal suspend fun documentUpdateAction(
    it: CachedFolder,
    activity: SearchActivity
) {
    // The sync is told only after the local update, using the folder id as a string.
    activity.viewModel.run { updateDocument(it) }
    DocumentSync.getInstance(activity)
        .onDocumentUpdated(it.folder.id.toString())
}
