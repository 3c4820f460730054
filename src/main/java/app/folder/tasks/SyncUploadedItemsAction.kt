/*
 * Processes allDocsList through the view model first, then prepares a share link for each folder
 * whose upload state is UPLOADED and skips folders in any other state.
 */
package app.folder.tasks

import app.folder.cache.CachedFolder
import mironor.scanner.docs.core.data.entities.SortedFolders
import mironor.scanner.docs.pdf.ui.folder.FolderActivity

class SyncUploadedItemsAction(
    private val allDocsList: ArrayList<CachedFolder>,
    private val folderActivity: FolderActivity,
) {
    suspend operator fun invoke() {
        folderActivity.viewModel.processDocumentList(allDocsList)
        allDocsList.forEach {
            if (it.folder.uploadState == SortedFolders.UploadState.UPLOADED) {
                folderActivity.viewModel.prepareShareLink(it)
            }
        }
    }
}
