/*
 * Builds a PDF from the selected pages under the app cache and hands it to the share dialog. The
 * watermark, page border and page number options come from default shared preferences. The
 * folder's display name and password come from the loaded result.
 */
package app.documents

import ads.ShareDialogs
import androidx.preference.PreferenceManager
import java.io.File
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.document.page.PageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PageActivity.ExportPagesCoroutine(
    selectedFiles: ArrayList<Any>
) {
    val exportCacheDir = File(cacheDir, "scan_cache")
    // if cache directory does not exist then create it
    if (!exportCacheDir.exists()) {
        // mkdir creates only this one level, which is enough because cacheDir itself exists.
        exportCacheDir.mkdir()
    }
    // With no stored watermark, an empty string is passed on.
    val watermark = PreferenceManager.getDefaultSharedPreferences(sharedPrefs.context)
        .getString(getString(R.string.watermark_key), "")
    val exportPath = exportCacheDir.absolutePath
    // Throws if the result or its folder is not loaded yet.
    val folderName = viewModel.result.value?.folder?.displayName!!
    val pageBorder = PreferenceManager.getDefaultSharedPreferences(sharedPrefs.context)
        .getBoolean(getString(R.string.page_border_key), false)
    val pageNumber = PreferenceManager.getDefaultSharedPreferences(sharedPrefs.context)
        .getBoolean(getString(R.string.page_number_key), false)
    val folderPassword = viewModel.result.value?.folder?.folderPassword
    val pdfPath = withContext(Dispatchers.IO) {
        viewModel.createPdfFile(
            selectedFiles,
            watermark,
            exportPath,
            folderName,
            pageBorder,
            pageNumber,
            folderPassword
        )
    }
    // If createPdfFile returns anything other than a String, the function returns without sharing.
    val list = arrayListOf(pdfPath as? String ?: return)
    ShareDialogs.sharePdfFiles(list, viewModel.result.value?.folder?.displayName!!, this)
}
