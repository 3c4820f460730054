/*
 * Logs a merge-and-delete event and ends action mode. It then moves the selected folders' files on
 * the IO dispatcher, refreshes the view model, and opens the resulting folder when it has a
 * positive id.
 */
package app.folder.tasks

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.lifecycleScope

suspend fun mergePdfAndDelete(selected: ArrayList<CachedFolder>?, activity: FolderActivity) {
    activity.analyticsUtils.logEvent(
        "select_item",
        "mergePDF",
        null,
        "mergeAndDel"
    )
    val viewModel = activity.viewModel
    viewModel.actionMode.postValue(false)
    // A null selection skips the move, which leaves selectedItem null so no folder is opened.
    val selectedItem = if (selected == null) null else withContext(Dispatchers.IO) {
        moveFilesToFolders(viewModel, selected)
    }
    viewModel.refreshIfNeeded()
    val folderId = selectedItem?.folder?.id
    // An id of 0 or below, or a missing folder, leaves the screen as it is after the refresh.
    if (folderId != null && folderId > 0) {
        activity.lifecycleScope.launch { activity.OpenDocumentCoroutine(false, folderId) }
    }
}
