/*
 * Updates the stored document through the view model, then asks the activity's work scheduler to
 * schedule work keyed by the id that IdUtils.folderId derives from the wrapped folder, in that
 * order.
 */
package app.folder.tasks

import app.folder.cache.CachedFolder
import app.util2.AppHelpers as IdUtils
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import db.WorkScheduler as WorkSchedulerImpl

class ScheduleFolderWorkCoroutine(
    val folder: CachedFolder,
    val activity: FolderActivity,
    completion: Continuation<Unit>? // passed by callers; not needed here
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.updateDocument(folder)
        val workScheduler = activity.mironorWorkScheduler
        val folderId = IdUtils.folderId(folder.folder)
        workScheduler.schedule(folderId)
    }

}
