package app.folderview

import app.folder.cache.FolderRow
import mironor.scanner.docs.pdf.ui.home.fragments.folderview.FolderViewFragment
import kotlinx.coroutines.Dispatchers

suspend fun FolderViewFragment.renameTagFolder(
    updatedTagName: String,
    it: FolderRow
) {
    (Y6.T(Dispatchers.IO) {
        // Documents carrying the row's old folderName get updatedTagName; the adapter row is then
        // found by equality, not name.
        viewModel.setDocumentTagsAction(it.folderName, updatedTagName)
    })
    //Updating Home

    folderListAdapter.notifyItemChanged(
        folderListAdapter.folders.indexOf(
            it
        )
    )
    // Analytics records the new name, not the old one.
    analyticsUtils.trackEvent(
        "select_item",
        "renameTagFolder", null, updatedTagName
    )
}
