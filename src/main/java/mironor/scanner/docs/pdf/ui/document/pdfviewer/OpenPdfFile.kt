/*
 * A protected file with no stored password opens the password dialog. Any other file is rendered,
 * using the stored password if it is protected, and the processing flag is cleared.
 */
package mironor.scanner.docs.pdf.ui.document.pdfviewer

import java.io.File

fun PdfViewActivity.openPdfFile(file: File, isPasswordProtected: Boolean) {
    if (isPasswordProtected && viewModel.passwordForPDF.isEmpty()) {
        showPasswordDialog(file)
    } else {
        if (isPasswordProtected) {
            renderPdf(file, viewModel.passwordForPDF)
        } else {
            renderPdf(file)
        }
        viewModel.isProcessing.postValue(false)
    }
}
