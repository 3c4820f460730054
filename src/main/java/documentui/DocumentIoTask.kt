package documentui

import app.document.actions.CompressPdfShareAction
import app.folder.cache.CachedFolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The document screen's compress choice for a document: runs CompressPdfShareAction (records the
 * choice, then opens the compress flow) in the caller's context.
 */
class DocumentIoTask(
    private val document: CachedFolder,
    private val activity: DocumentActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(EmptyCoroutineContext, CompressPdfShareAction(document, activity, null) as suspend CoroutineScope.() -> Any?)
    }
}
