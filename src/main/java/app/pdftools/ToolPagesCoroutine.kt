/*
 * Scans the image paths into a cached folder, with the last scanDocuments argument false, and
 * passes that folder to LoadDocumentCoroutine on the main thread without saving any document.
 */
package app.pdftools

import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadToolPagesCoroutine(
    private val activity: PDFToolsMenuActivity,
    private val images: ArrayList<String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val cachedFolder = activity.viewModel.scanDocuments(
            images,
            images,
            null,
            -666,
            false
        )

        // The folder is not null-checked here, so a null scan result reaches LoadDocumentCoroutine
        // as it is.
        withContext(Dispatchers.Main, LoadDocumentCoroutine(cachedFolder, activity, null) as suspend CoroutineScope.() -> Any?)
    }
}
