/*
 * Exports documents as PDFs and hands them to the share dialog. It first makes sure the cache
 * folder exists, then reads the watermark text, page-border and page-number settings, builds the
 * PDFs on the IO dispatcher, and shares them under the folder name. The analytics event is logged
 * only after sharing has been started.
 */
package app.folder.tasks

import androidx.preference.PreferenceManager
import ads.ShareDialogs
import java.io.File
import java.util.ArrayList
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FolderActivity.PrepareExportCoroutine(documents: ArrayList<Any>, folderName: String, analyticsItem: String) {
    // Exports are written under a mironor_cache subfolder of the app cache, created on first use.
    val cacheFile = File(this.cacheDir, "mironor_cache")
    if (!cacheFile.exists()) {
        cacheFile.mkdir()
    }

    val viewModel = this.viewModel
    // A missing watermark setting falls back to an empty string, and both page options default to
    // off.
    val watermark = PreferenceManager.getDefaultSharedPreferences(this.sharedPrefs.context).getString(getString(R.string.watermark_key), "")
    val absoluteFile = cacheFile.absolutePath
    val pageBorder = PreferenceManager.getDefaultSharedPreferences(this.sharedPrefs.context).getBoolean(getString(R.string.page_border_key), false)
    val pageNumber = PreferenceManager.getDefaultSharedPreferences(this.sharedPrefs.context).getBoolean(getString(R.string.page_number_key), false)



    val pdfFiles = withContext(Dispatchers.IO) {
        // The file work runs on the IO dispatcher; the caller resumes on its own context before
        // sharing.
        viewModel.WatermarkPdfCoroutine(documents, watermark, absoluteFile, pageBorder, pageNumber)
    }


    ShareDialogs.sharePdfFiles(pdfFiles, folderName, this)
    this.analyticsUtils.logEvent("select_item", analyticsItem, null, null)
}
