/*
 * Adds pages from a URI like OpenDocumentCoroutine, but passes true and the caller's MIME type.
 */
package app.document.actions

import android.net.Uri
import mironor.scanner.docs.pdf.ui.document.DocumentActivity

class OpenDocumentUriCoroutine(
    private val activity: DocumentActivity,
    private val uri: Uri,
    private val mimeType: String?
) {
    suspend fun run() {
        activity.addPagesFromPdf(uri, true, mimeType)
    }
}
