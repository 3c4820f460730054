package app.folderview

import app.folder.cache.FolderRow
import mironor.scanner.docs.pdf.ui.home.fragments.folderview.FolderViewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FolderViewFragment.renameTagFolder(
    updatedTagName: String,
    it: FolderRow
) {
    (withContext(Dispatchers.IO) {
        // Documents carrying the row's old folderName get updatedTagName; the adapter row is then
        // found by equality, not name.
        viewModel.setDocumentTagsAction(it, updatedTagName)
    })
    //Updating Home

    folderListAdapter.notifyItemChanged(
        folderListAdapter.folders.indexOf(
            it
        )
    )
    // Analytics records the new name, not the old one.
    appDependency.trackEvent(
        "select_item",
        "renameTagFolder", null, updatedTagName
    )
}

/** The folder view's rename dialog action (FolderMenuItemClickListener): renameTagFolder with the name entered. */
class RenameTagFolderContinuation(
    private val fragment: FolderViewFragment,
    private val row: FolderRow,
    completion: kotlin.coroutines.Continuation<*>?, // passed by the caller; not needed here
) : suspend (String) -> Unit {
    override suspend fun invoke(name: String) = fragment.renameTagFolder(name, row)
}
