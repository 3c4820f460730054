/*
 * Refreshes the share-link flags of each folder in allDocsList, collects the refreshed folders
 * into boxList, then shows the folder dialog for them on the main thread.
 */
package app.folder.tasks

import android.view.View
import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResolveFolderItemsAction(
    private val view: View,
    private val allDocsList: ArrayList<CachedFolder>,
    private val boxList: ArrayList<CachedFolder>,
    private val folderActivity: FolderActivity,
) {
    suspend operator fun invoke() {
        for (cachedFolder in allDocsList) {
            val itemId = cachedFolder.folder.id
            // Folders without an id, and those for which refreshShareLinkFlags returns null, are
            // skipped, so boxList can end up with fewer entries than allDocsList.
            if (itemId != null) {
                val refreshedFolder = folderActivity.viewModel.refreshShareLinkFlags(
                    itemId.toLong(),
                    cachedFolder.fileCount
                )
                if (refreshedFolder != null) {
                    boxList.add(refreshedFolder)
                }
            }
        }
        // The switch to Main is needed because PrepareFolderItemsAction runs this action under
        // Dispatchers.IO.
        withContext(Dispatchers.Main) {
            ShowFolderDialogSuspend(
                folderActivity,
                view,
                boxList, null
            ).invokeSuspend(Unit)
        }
    }
}
