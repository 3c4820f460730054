/*
 * Runs the tag-folder delete action from the folder view. syncCloudItems gets the selected rows on
 * the IO dispatcher, and the function waits for it. refreshData then runs in the caller's context,
 * and the event is tracked last.
 */
package app.folderview

import app.folder.cache.FolderRow
import mironor.scanner.docs.pdf.ui.home.fragments.folderview.FolderViewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FolderViewFragment.deleteTagFolder(folderTobeDeleted: ArrayList<FolderRow>) {
    withContext(Dispatchers.IO) {
        viewModel.syncCloudItems(folderTobeDeleted)
    }
    // Runs only after syncCloudItems has returned, on the caller's dispatcher rather than IO.
    viewModel.refreshData()
    appDependency.trackEvent(
        "select_item", "delTagFolder", null,
        null
    )
}

/** [deleteTagFolder] as the block that the shared lambda (app.dispatch2.DispatchLambda, kind 15) launches. */
class DeleteTagFolderContinuation(
    private val fragment: FolderViewFragment,
    private val rows: ArrayList<FolderRow>,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        fragment.deleteTagFolder(rows)
    }
}
