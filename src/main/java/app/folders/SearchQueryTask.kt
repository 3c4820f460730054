/*
 * Renames the given document to the query string by calling the view model on the IO dispatcher,
 * and suspends until the rename returns.
 */
package app.folders

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.search.SearchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun searchQueryTask(query: String, document: CachedFolder, activity: SearchActivity) {
    val viewModel = activity.viewModel
    withContext(Dispatchers.IO) {
        viewModel.renameDocument(document, query)
    }
}
