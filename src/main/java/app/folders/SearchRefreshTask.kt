package app.folders

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.search.SearchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspends until the cloud size refresh has finished on IO.
 */
suspend fun searchRefreshTask(document: CachedFolder, activity: SearchActivity) {
    val viewModel = activity.viewModel
    withContext(Dispatchers.IO) {
        viewModel.refreshCloudSize(document)
    }
}
