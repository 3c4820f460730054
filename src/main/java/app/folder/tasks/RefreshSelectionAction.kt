/*
 * Passes allDocsList to the view model's processDocumentList and does nothing else, so the
 * suspending call completes before invoke returns.
 */
package app.folder.tasks

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.folder.FolderActivity

class RefreshSelectionAction(
    private val allDocsList: ArrayList<CachedFolder>,
    private val folderActivity: FolderActivity,
) {
    suspend operator fun invoke() {
        folderActivity.viewModel.processDocumentList(allDocsList)
    }
}
