/*
 * Removes a folder from cloud storage through the view model. It records a select_item analytics
 * event from the cloud icon only when deleteFromCloud returns true; a false result ends the task
 * with nothing logged.
 */
package app.folder.tasks

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeleteFolderFromCloudCoroutine(
    val folder: CachedFolder,
    val activity: FolderActivity,
    completion: Continuation<Unit>? // passed by callers; not needed here
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val isDeleted = activity.viewModel.deleteFromCloud(folder)
        if (isDeleted) {
            activity.analyticsUtils.track(
                "select_item",
                "delFolderFromCloud",
                null,
                "cloudIcon"
            )
        }
    }

}
