/*
 * Makes a compressed copy of a document and opens the compress screen for it. After a tool-limit
 * check, it copies the page paths into a new document with a Compressed_ prefix. It then renders
 * that document to PDF on the IO dispatcher, using the page border and page number preferences.
 * Finally it launches CompressPDFActivity with the new document's ID and the first output URI. A
 * failed check, a null new document or an empty output ends the action with nothing launched.
 */
package app.document.actions

import android.content.Intent
import android.os.Bundle
import androidx.preference.PreferenceManager
import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import mironor.scanner.docs.pdf.ui.pdftools.compress.CompressPDFActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pdftools.PdfToolType

class CompressPdfAction(
    private val document: CachedFolder,
    private val activity: DocumentActivity
) {

    suspend operator fun invoke() {
        val allowedCode = activity.pdfToolsLimitUtil.checkCode(PdfToolType.COMPRESS)
        // A false check ends the action before anything is logged or created.
        if (!allowedCode) {
            return
        }

        activity.analyticsUtils.logEvent("select_item", "compressPDF", null, "document")
        val pageList = ArrayList<String>()
        // Pages whose entry or path is null are skipped; for three pages with one null path, the
        // list holds two.
        for (page in this.document.entries) {
            val path = page?.path
            if (path != null) {
                pageList.add(path)
            }
        }
        val vm = this.activity.viewModel
        // For a document shown as Invoice, the copy is named Compressed_Invoice.
        val fileName = "Compressed_" + this.document.folder.displayName
        val cachedFolder = vm.createDocument(pageList, pageList, fileName, -666L, true)

        if (cachedFolder == null) {
            return
        }

        val documents = ArrayList<CachedFolder>()
        documents.add(cachedFolder)
        val cacheDir = this.activity.cacheDir
        val cAbsolutePath = cacheDir.absolutePath
        val preferenceManager = this.activity.sharedPreferences
        val param = this.activity.getString(R.string.page_border_key)
        // Both flags default to false when the preference has never been set.
        val pageBorderEnabled = PreferenceManager.getDefaultSharedPreferences(preferenceManager.application).getBoolean(param, false)
        val preferenceManager2 = this.activity.sharedPreferences
        val param3 = this.activity.getString(R.string.page_number_key)
        val pageNumberEnabled = PreferenceManager.getDefaultSharedPreferences(preferenceManager2.application).getBoolean(param3, false)
        val outputAction = PdfOutputAction(vm, documents, "", cAbsolutePath, pageBorderEnabled, pageNumberEnabled)
        val uriList = withContext(Dispatchers.IO, outputAction)
        // Only the first URI is handed on; a null or empty result launches nothing.
        if (uriList != null && uriList.isNotEmpty()) {
            val intent = Intent(this.activity, CompressPDFActivity::class.java)
            val extras = Bundle()
            intent.putExtra("DOCUMENT_ID", cachedFolder.folder.id)
            intent.putExtra("uri", uriList[0])
            intent.putExtras(extras)
            this.activity.resultLauncherCompressPdf.launch(intent)
        }
    }
}
