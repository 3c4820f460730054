/*
 * Loads the PDF's pages with an empty password, then, on the main thread, either renders the PDF
 * or asks for a password.
 */
package mironor.scanner.docs.pdf.ui.document.pdfviewer

import android.net.Uri
import app.docs.callbacks.PdfManager
import app.permissions.ScanMode
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private suspend fun PdfActivity.handleEmptyPasswordEntry(
    file: Uri
) {
    val scanMode: ScanMode = PdfManager.scanMode
    // Try to open the PDF without a password
    val imageUris = PdfManager.getInstance().loadPdfPages(file, this, true, "", null)

    lifecycleScope.launch(Dispatchers.Main) {
        renderOrAskPassword(imageUris, file)
    }
    // This is cleared right after the launch rather than after rendering, and postValue works from
    // any thread.
    viewModel.isProcessing.postValue(false)
}
