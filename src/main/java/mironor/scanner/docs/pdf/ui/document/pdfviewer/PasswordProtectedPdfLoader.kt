/*
 * Requests the file's pages from PdfManager, then on the main thread passes the returned job to
 * processPdfPages together with this activity and the file.
 */
package mironor.scanner.docs.pdf.ui.document.pdfviewer

import android.net.Uri
import app.docs.callbacks.PdfManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import java.io.File
import kotlinx.coroutines.launch

fun loadPasswordProtectedPdf(path: File, pdfViewActivity: PdfViewActivity) {
    val jobSourcePage = PdfManager.getInstance().loadPdfPages(
        Uri.parse(path.absolutePath),
        pdfViewActivity,
        true,
        "",
        null)
    pdfViewActivity.lifecycleScope.launch(Dispatchers.Main) {
        processPdfPages(jobSourcePage, pdfViewActivity, path)
    }
    // Runs as soon as the coroutine is launched, not after processPdfPages finishes.
    pdfViewActivity.viewModel.isProcessing.postValue(false)
}
