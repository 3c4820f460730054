/*
 * Builds a PDF from the current document's cached entries and opens it in PdfViewActivity without
 * asking for the keyboard. The output goes to a mironor_cache folder under cacheDir. The
 * watermark, page border and page number settings are read from preferences, and the returned
 * value travels as PDF_URI with the folder id.
 */
package app.document.actions

import android.content.Intent
import app.config.PrefsStore
import app.folder.cache.CachedFolder
import androidx.preference.PreferenceManager
import java.io.File
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import mironor.scanner.docs.pdf.ui.document.pdfviewer.PdfViewActivity

suspend fun DocumentActivity.openPdfQuickCoroutine() {
    val pdfIntent = Intent(this, PdfViewActivity::class.java)
    val dir =  File(cacheDir,"mironor_cache")
    // mkdir creates only this last folder and relies on cacheDir already existing.
    if(!dir.exists()) dir.mkdir()
    // Every cast of currentDocument.value to CachedFolder throws if the value is null or another
    // type, so nothing is launched in that case. Border and number default to false when unset.
    val uriPdf = viewModel.saveDocumentDetails(  (viewModel.currentDocument.value as CachedFolder).entries,
        PrefsStore.readString(sharedPreferences,getString(R.string.watermark_key)),dir.absolutePath,
        ( viewModel.currentDocument.value as CachedFolder).folder.displayName, PreferenceManager.getDefaultSharedPreferences(sharedPreferences.application).getBoolean((getString(
            R.string.page_border_key)), false), PreferenceManager.getDefaultSharedPreferences(sharedPreferences.application).getBoolean((getString(
            R.string.page_number_key)), false),
        (viewModel.currentDocument.value as CachedFolder).folder.folderPassword
    )
    // startActivity follows only after saveDocumentDetails has returned its value.
    pdfIntent.putExtra("PDF_URI", uriPdf)
    pdfIntent.putExtra("DOCUMENT_ID", (viewModel.currentDocument.value as CachedFolder).folder.id)
    // Unlike openPdfWithKeyboardCoroutine, no "showkeyboard" extra is sent.
    startActivity(pdfIntent)
}
