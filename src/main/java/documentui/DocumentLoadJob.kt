package documentui

import app.document.actions.LoadDocumentIdCoroutine
import kotlinx.coroutines.CoroutineScope
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import kotlin.coroutines.Continuation

/** Loads the document named by the screen's DOCUMENT_ID extra (LoadDocumentIdCoroutine). */
class DocumentLoadJob(private val activity: DocumentActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoadDocumentIdCoroutine(activity).run()
    }
}
