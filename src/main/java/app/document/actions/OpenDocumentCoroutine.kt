/*
 * Adds the pages at a URI to the document activity, passing false and no MIME type.
 */
package app.document.actions

import android.net.Uri
import mironor.scanner.docs.pdf.ui.document.DocumentActivity

class OpenDocumentCoroutine(
    private val uri: Uri,
    private val activity: DocumentActivity
) {
    suspend fun run() {
        activity.addPagesFromPdf(uri, false, null)
    }
}
