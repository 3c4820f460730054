package app.document.actions

import app.folder.cache.CachedFolder
import kotlinx.coroutines.CoroutineScope
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import kotlin.coroutines.Continuation

/**
 * The document screen's share of a whole document (ShareDocumentAction): all its pages as one PDF,
 * shared under the document's name (SharePdfJob, as the multi-select share does for the chosen
 * pages; the PDF export reads the pages' entries).
 */
class DocumentShareTask(
    private val document: CachedFolder,
    private val activity: DocumentActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        SharePdfJob(activity, document.pages as ArrayList<String>).share()
    }
}
