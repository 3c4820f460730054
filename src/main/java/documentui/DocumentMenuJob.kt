package documentui

import kotlinx.coroutines.CoroutineScope
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import kotlin.coroutines.Continuation
import mironor.scanner.docs.pdf.R

/**
 * The document screen's top-bar item R.id.menuPrint (its id follows the PDF tools item's): prints the
 * document, as DocumentMenuAction's print action and the suspend wrapper awaitDocumentCoroutine do
 * (printDocument builds the PDF file off the main thread, hence the screen's IO launch).
 */
class DocumentMenuJob(private val activity: DocumentActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DocumentActivity.printDocument(activity)
    }
}
