/*
 * Prepares and shows a document. An optional record fetch and search check come first. Then
 * processing is flagged, the uri is checked for password protection, and LoadDocumentForUri
 * renders it on the main thread.
 */
package mironor.scanner.docs.pdf.ui.document.pdfviewer

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.docs.callbacks.PdfManager

internal class FetchAndLoadDocument(
    private val id: Long,
    private val activity: PdfActivity
) {
    suspend fun run() {
        // Ids of zero or below skip both the fetch and the search check.
        if (id > 0) {
            activity.viewModel.fetchDocument(id)
            withContext(Dispatchers.Main) {
                ShowSearchIfNeeded(activity).run()
            }
        }
        activity.viewModel.isProcessing.postValue(true)
        val isPasswordProtected = PdfManager.getInstance()
            .isPasswordProtected(activity, Uri.parse(activity.uri))
        withContext(Dispatchers.Main) {
            LoadDocumentForUri(activity, isPasswordProtected).run()
        }
    }
}
