/*
 * Builds a PDF from the given folders and announces where it was saved. The watermark, page-border
 * and page-number settings are read from the default shared preferences, and the folder name and
 * password come from the page screen's current result. The export runs on the IO dispatcher. A
 * non-null path is handed to the media scanner, and then a dialog shows the file_save_downloads
 * text.
 */
package app.documents

import app.folder.cache.CachedFolder
import androidx.preference.PreferenceManager
import app.util.MediaFilesHelper as MediaScanUtils
import mironor.scanner.docs.pdf.ui.document.page.PageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mironor.scanner.docs.pdf.R

suspend fun downloadPdfCoroutine(activity: PageActivity, fileList: ArrayList<CachedFolder>) {
    val viewModel = activity.viewModel
    val watermark = PreferenceManager.getDefaultSharedPreferences(activity.sharedPrefs.application).getString(activity.getString(R.string.watermark_key), "")
    // The screen's result must already hold a folder with a non-null display name. Otherwise this
    // throws before any export starts.
    val folderName = activity.viewModel.result.value!!.folder.displayName!!
    val addBorder = PreferenceManager.getDefaultSharedPreferences(activity.sharedPrefs.application).getBoolean(activity.getString(R.string.page_border_key), false)
    val addPageNumbers = PreferenceManager.getDefaultSharedPreferences(activity.sharedPrefs.application).getBoolean(activity.getString(R.string.page_number_key), false)
    val password = activity.viewModel.result?.value?.folder?.folderPassword

    val f = withContext(Dispatchers.IO) {
        viewModel.exportPdfCoroutine(fileList, watermark, folderName, addBorder, addPageNumbers, password)
    }

    // A null path means no file was written, so nothing is scanned and no dialog is shown.
    if (f == null) return
    // The returned path goes to the media scanner before the downloads dialog.
    MediaScanUtils.scanFiles(activity, arrayOf(f))
    PageActivity.showErrorDialog(activity, activity.getString(R.string.file_save_downloads))
}
