/*
 * Exports one folder for download by reading the watermark, page border and page number settings
 * and building the file list off the main thread. It then shares the files and shows a saved
 * message.
 */
package app.folder.tasks

import androidx.preference.PreferenceManager
import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun downloadPdfCoroutine(document: CachedFolder, activity: FolderActivity) {
    val documents: MutableList<CachedFolder?> = ArrayList()
    documents.add(document)
    activity.analyticsUtils.trackEvent("select_item", "downloadpdf", null, null)
    val viewModel = activity.viewModel
    val prefs = activity.sharedPrefs
    // Missing preferences fall back to an empty watermark, no page borders and no page numbers.
    val watermark = PreferenceManager.getDefaultSharedPreferences(prefs.context)
        .getString(activity.getString(R.string.watermark_key), "")
    val borders = PreferenceManager.getDefaultSharedPreferences(prefs.context)
        .getBoolean(activity.getString(R.string.page_border_key), false)
    val pageNumbers = PreferenceManager.getDefaultSharedPreferences(prefs.context)
        .getBoolean(activity.getString(R.string.page_number_key), false)
    // prepareDownloadListAction runs on the IO dispatcher, and this coroutine resumes on its
    // caller's context before shareFiles touches the activity.
    val files = withContext(Dispatchers.IO) {
        prepareDownloadListAction(viewModel, documents, watermark, borders, pageNumbers)
    }
    shareFiles(activity, files.toTypedArray<String>())
    FolderActivity.showMessage(activity, activity.getString(R.string.file_save_downloads))
}
