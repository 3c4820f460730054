/*
 * Renders the activity's uri in a way chosen by the protection flag. A protected file uses the
 * password held in the view model, or the user is prompted for one when none is held.
 */
package mironor.scanner.docs.pdf.ui.document.pdfviewer

import android.net.Uri

internal class LoadDocumentForUri(
    private val activity: PdfActivity,
    private val pdfPasswordProtected: Boolean
) {
    suspend fun run() {
        if (pdfPasswordProtected) {
            // When the stored password is empty, the dialog is shown and processing is not cleared
            // here.
            if (activity.viewModel.getPasswordForPDF().isEmpty()) {
                activity.showPasswordDialog(Uri.parse(activity.uri))
            } else {
                // document is password protected
                val uri = Uri.parse(activity.uri)
                activity.renderPdf(uri, activity.viewModel.getPasswordForPDF())
                activity.viewModel.isProcessing.postValue(false)
            }
        } else {
            // document is not password protected
            activity.renderPdf(Uri.parse(activity.uri))
            activity.viewModel.isProcessing.postValue(false)
        }
    }
}
