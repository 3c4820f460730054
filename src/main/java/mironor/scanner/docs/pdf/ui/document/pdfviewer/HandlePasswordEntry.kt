/*
 * Loads the PDF's pages with the entered password, then, on the main thread, either renders with
 * it or asks again.
 */
package mironor.scanner.docs.pdf.ui.document.pdfviewer

import android.net.Uri
import app.docs.callbacks.PdfManager
import app.permissions.ScanMode
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private suspend fun PdfActivity.handlePasswordEntry(
    file: Uri,
    password: String
) {
    val scanMode: ScanMode = PdfManager.scanMode

    // An empty list means the PDF could not be opened with this password
    val imageUris = PdfManager.getInstance().loadPdfPages(file, this, true, password, null)

    // applyPasswordAndRender treats an empty list as a wrong password and reopens the dialog.
    lifecycleScope.launch(Dispatchers.Main) {
        applyPasswordAndRender(imageUris, password, file)
    }
    // Posted without waiting for the launched block to finish.
    viewModel.isProcessing.postValue(false)
}
