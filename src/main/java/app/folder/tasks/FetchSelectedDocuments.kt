/*
 * Fetches a document for each selected folder that has an id and appends the non-null results to
 * items. It then passes rootView, items and the original selection to processFolderItems on the
 * main thread.
 */
package app.folder.tasks

import android.view.View
import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FetchSelectedDocuments(
    rootView: View,
    res: ArrayList<CachedFolder>,
    items: ArrayList<CachedFolder>,
    activity: FolderActivity
) {
    for (item in res) {
        item.folder.id?.let {
            activity.viewModel.fetchDocument(
                it,
                item.fileCount
            )?.run {
                items.add(this)
            }
        }
    }

    withContext(Dispatchers.Main) {
        processFolderItems(
            rootView,
            items,
            res,
            activity
        )
    }
}
