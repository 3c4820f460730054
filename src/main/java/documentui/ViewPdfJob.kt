package documentui

import app.document.actions.openPdfCoroutine
import kotlinx.coroutines.CoroutineScope
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import kotlin.coroutines.Continuation

/** Builds the document's PDF and opens it in the viewer (openPdfCoroutine). */
class ViewPdfJob(private val activity: DocumentActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.openPdfCoroutine()
    }
}
