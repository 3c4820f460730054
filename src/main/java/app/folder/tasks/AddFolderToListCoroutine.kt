/*
 * Wraps one cached folder in a one-element list and hands it to the activity's view model through
 * saveFolders, as a suspend block invoked with a CoroutineScope argument.
 */
package app.folder.tasks

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AddFolderToListCoroutine(
    val folder: CachedFolder,
    val activity: FolderActivity,
    completion: Continuation<Unit>? // passed by callers; not needed here
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val updatedFolderList = ArrayList<CachedFolder>()
        updatedFolderList.add(folder)
        activity.viewModel.saveFolders(updatedFolderList)
    }

}
