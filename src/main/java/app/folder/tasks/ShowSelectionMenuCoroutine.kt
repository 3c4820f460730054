package app.folder.tasks

import android.view.View
import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ShowSelectionMenuCoroutine(
    activity: FolderActivity,
    rootView: View
) {
    val fileFolderListAdapter = activity.fileFolderListAdapter
    // The selection is read on the caller's dispatcher before switching to IO.
    val res = fileFolderListAdapter.getSelectedFolders()
    val items = ArrayList<CachedFolder>()

    // Fetching runs on IO. FetchSelectedDocuments itself switches back to Main for the UI step.
    withContext(Dispatchers.IO) {
        FetchSelectedDocuments(
            rootView,
            res,
            items,
            activity
        )
    }
}
