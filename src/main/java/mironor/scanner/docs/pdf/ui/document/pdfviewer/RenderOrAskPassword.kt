/*
 * Renders without a password if pages loaded; an empty list means a password is needed.
 */
package mironor.scanner.docs.pdf.ui.document.pdfviewer

import android.net.Uri

internal suspend fun PdfActivity.renderOrAskPassword(
    imageUris: ArrayList<String>,
    file: Uri
) {
    if (imageUris.size > 0) {
        renderPdf(file, "")
    } else {
        showPasswordDialog(file)
    }
}
