/*
 * Starts the stored intent from the activity and asks for a result under request code 2009.
 */
package mironor.scanner.docs.pdf.ui.document.pdfviewer

import android.content.Intent

internal class CompressResultLauncher(
    private val activity: PdfActivity,
    private val intent: Intent
) {
    suspend fun run() {
        activity.startActivityForResult(intent, 2009)
    }
}
