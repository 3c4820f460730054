/*
 * Opens the loaded document in the in-app PDF viewer. After the cache subfolder is ensured,
 * saveDocumentDetails writes the PDF there using the watermark, page-border and page-number
 * preferences plus the folder name and password. The value it returns travels in the intent as
 * PDF_URI, alongside PDF_NAME.
 */
package app.document.actions

import android.content.Intent
import androidx.preference.PreferenceManager
import java.io.File
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import mironor.scanner.docs.pdf.ui.document.pdfviewer.PdfViewActivity

/**
 * Builds the PDF in cacheDir/scanner_cache and opens it in PdfViewActivity. The !! calls throw
 * NullPointerException if no document or folder is loaded.
 */
suspend fun DocumentActivity.openPdfCoroutine() {
    val intent = Intent(this, PdfViewActivity::class.java)
    val file = File(cacheDir, "scanner_cache")
    // mkdir creates only this one level; getCacheDir already supplies the parent directory.
    if (!file.exists()) {
        file.mkdir()
    }
    val pdfPrepare =
        viewModel.saveDocumentDetails(
            viewModel.currentDocument.value?.entries!!,
            sharedPreferences.getString(this.getString(R.string.watermark_key)),
            file.absolutePath,
            viewModel.currentDocument.value?.folder?.displayName!!,
            PreferenceManager.getDefaultSharedPreferences(sharedPreferences.context)
                .getBoolean(this.getString(R.string.page_border_key), false),
            PreferenceManager.getDefaultSharedPreferences(sharedPreferences.context)
                .getBoolean(getString(R.string.page_number_key), false),
            viewModel.currentDocument.value!!.folder.folderPassword
        )
    // The name is read again from the same LiveData value, matching the title passed above.
    intent.putExtra("PDF_NAME",viewModel.currentDocument.value!!.folder.displayName)
    intent.putExtra("PDF_URI",pdfPrepare)
    startActivity(intent)
}
