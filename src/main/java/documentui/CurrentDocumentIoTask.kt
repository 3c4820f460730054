package documentui

import app.document.actions.UnlockPdfContinuation
import app.folder.cache.CachedFolder
import kotlinx.coroutines.CoroutineScope
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import kotlin.coroutines.Continuation

/**
 * The document screen's password tool on the current document: removes its password, or starts
 * the add-password flow when it has none (UnlockPdfContinuation). The continuation argument is
 * the decompiled block's completion and is not kept.
 */
class CurrentDocumentIoTask(
    private val document: CachedFolder,
    private val activity: DocumentActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        UnlockPdfContinuation(document, activity).run()
    }
}
