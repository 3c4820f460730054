/*
 * Persists the given document's changes through the search screen's view model.
 */
package app.folders

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.search.SearchActivity

suspend fun documentUpdateTask(document: CachedFolder, activity: SearchActivity) {
    activity.viewModel.updateDocument(document)
}
