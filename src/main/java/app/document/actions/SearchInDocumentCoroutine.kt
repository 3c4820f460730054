package app.document.actions

import kotlinx.coroutines.CoroutineScope
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import kotlin.coroutines.Continuation

/**
 * The document screen's search inside the document, when its plan allows it (the view model's
 * isProcessing): the document opens in the PDF viewer, whose search field searches its pages.
 */
class SearchInDocumentCoroutine(
    private val activity: DocumentActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.openPdfCoroutine()
    }
}
