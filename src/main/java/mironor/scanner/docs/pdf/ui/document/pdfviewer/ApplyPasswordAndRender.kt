/*
 * Renders with the password when loading yielded pages; otherwise it asks for the password again.
 */
package mironor.scanner.docs.pdf.ui.document.pdfviewer

import android.net.Uri

internal suspend fun PdfActivity.applyPasswordAndRender(
    imageUris: ArrayList<String>,
    password: String,
    file: Uri
) {
    if (imageUris.size > 0) {
        // Stored first because renderPdfPages later reads it for background page rendering.
        viewModel.passwordForPDF = password
        renderPdf(file, password)
    } else {
        showPasswordDialog(file)
    }
}
