package document

import android.net.Uri
import app.document.actions.AppendDocumentAction
import app.document.actions.ReorderDocumentAction
import app.document.actions.ReturnDocumentsAction
import app.document.actions.SharePdfJob
import app.folder.cache.CachedFolder
import kotlinx.coroutines.CoroutineScope
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import kotlin.coroutines.Continuation

/*
 * The document screen's coroutine bodies that the shared callbacks (lambdas.SharedCallbacks) launch
 * in the activity's lifecycleScope. Each runs the screen's own action for the choice.
 */

/** Delete choice LOCAL: the document is deleted from the device, the screen reports RESULT_OK and closes. */
class DocumentDeleteLocalBlock(
    private val document: CachedFolder,
    private val activity: DocumentActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppendDocumentAction(document, activity)()
    }
}

/** Delete choice CLOUD_LOCAL: deleted from the device and its cloud copy removed, then the screen closes. */
class DocumentDeleteLocalAndCloudBlock(
    private val document: CachedFolder,
    private val activity: DocumentActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ReturnDocumentsAction(document, activity)()
    }
}

/** Delete choice ONLY_CLOUD: only the cloud copy is removed, then the screen closes. */
class DocumentDeleteCloudBlock(
    private val document: CachedFolder,
    private val activity: DocumentActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ReorderDocumentAction(document, activity)()
    }
}

/** The selected pages shared as one PDF (SharePdfJob), from the multi-select share choice. */
class DocumentShareBlock(
    private val activity: DocumentActivity,
    private val pages: ArrayList<*>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        SharePdfJob(activity, pages as ArrayList<String>).share()
    }
}

/** A password-protected PDF's pages added to the document with the password the user typed. */
class DocumentOpenProtectedPdfBlock(
    private val activity: DocumentActivity,
    private val uri: Uri,
    private val password: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.addPagesFromPdf(uri, true, password)
    }
}
