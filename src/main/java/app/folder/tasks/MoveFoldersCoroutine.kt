/*
 * Saves the folder as a one-element list through the view model, then removes it from the cloud.
 * The Boolean returned by deleteFromCloud is discarded, so a failed removal is not reported.
 */
package app.folder.tasks

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MoveFoldersCoroutine(
    val folder: CachedFolder,
    val activity: FolderActivity,
    completion: Continuation<Unit>? // passed by callers; not needed here
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val folderList = ArrayList<CachedFolder>()
        folderList.add(folder)
        activity.viewModel.saveFolders(folderList)
        activity.viewModel.deleteFromCloud(folder)
    }

}
