/*
 * Updates the stored document through the view model, then schedules the document worker with the
 * folder's own id rather than an id derived through IdUtils.
 */
package app.folder.tasks

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.pdftools.PdfToolHelpers

class UpdateDocumentCoroutine(
    val cachedFolder: CachedFolder,
    val activity: FolderActivity,
    completion: Continuation<Unit>? // passed by callers; not needed here
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.updateDocument(cachedFolder)
        activity.mironorWorkScheduler.scheduleDocumentWorker(cachedFolder.folder.id)
    }

}
