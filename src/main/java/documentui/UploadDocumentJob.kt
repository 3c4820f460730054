package documentui

import app.folder.cache.CachedFolder
import kotlinx.coroutines.CoroutineScope
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import kotlin.coroutines.Continuation

/** Stores the document's ENQUEUED upload state (set just before) ahead of the upload work. */
class UploadDocumentJob(
    private val document: CachedFolder,
    private val activity: DocumentActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.documentsRepository.updateFolder(document.folder)
    }
}
