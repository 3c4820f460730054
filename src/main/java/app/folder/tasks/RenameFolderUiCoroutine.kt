/*
 * Renames a folder row on the IO dispatcher, then, back on the caller's context, refreshes that
 * row in the activity's list adapter and logs the new name as analytics.
 */
package app.folder.tasks

import app.folder.cache.FolderRow
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RenameFolderUiCoroutine(
    val activity: FolderActivity,
    val folder: FolderRow,
    completion: Continuation<Unit>? // passed by callers; not needed here
) : suspend (String) -> Unit {

    override suspend fun invoke(folderName: String) {
        withContext(Dispatchers.IO, RenameFolderIoCoroutine(activity.viewModel, folder, folderName, null))
        // A null folders list makes index null, and the !! below then throws NullPointerException.
        val index = activity.fileFolderListAdapter.folders?.indexOf(folder)
        activity.fileFolderListAdapter.notifyItemChanged(index!!)
        activity.analyticsUtils.track("select_item", "renameTagFolder", null, folderName)
    }
}
