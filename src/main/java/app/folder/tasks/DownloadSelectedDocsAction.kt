/*
 * Turns the selected folders into PDFs in the downloads directory and registers them with the
 * media scanner. It leaves selection mode and reads the watermark, page-border and page-number
 * preferences. It then hands them to PrepareDownloadListAction on the IO dispatcher, and once that
 * returns it shows a message, scans the returned paths and logs an analytics event.
 */
package app.folder.tasks

import androidx.preference.PreferenceManager
import app.folder.cache.CachedFolder
import app.util.MediaFilesHelper
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mironor.scanner.docs.pdf.R

class DownloadSelectedDocsAction(
    private val allDocsList: ArrayList<CachedFolder>,
    private val folderActivity: FolderActivity,
) {
    suspend operator fun invoke() {
        folderActivity.viewModel.isSelectionMode.setValue(false)
        val folderViewModel = folderActivity.viewModel
        // An unset watermark preference reads as an empty string, and page border and page number
        // both default to off.
        val watermark = PreferenceManager.getDefaultSharedPreferences(folderActivity.sharedPrefs.application)
            .getString(folderActivity.getString(R.string.watermark_key), "")
        val addPageBorder = PreferenceManager.getDefaultSharedPreferences(folderActivity.sharedPrefs.application)
            .getBoolean(folderActivity.getString(R.string.page_border_key), false)
        val addPageNumber = PreferenceManager.getDefaultSharedPreferences(folderActivity.sharedPrefs.application)
            .getBoolean(folderActivity.getString(R.string.page_number_key), false)
        val prepareDownloadListAction = PrepareDownloadListAction(
            folderViewModel,
            allDocsList,
            watermark,
            addPageBorder,
            addPageNumber
        )
        val arrayList: ArrayList<String?> = withContext(Dispatchers.IO) {
            prepareDownloadListAction()
        }
        FolderActivity.showMessage(
            folderActivity,
            folderActivity.getString(R.string.file_save_downloads)
        )
        // Scanning waits for the IO block to return, so it receives the full list of paths that
        // PrepareDownloadListAction produced.
        MediaFilesHelper.scanFiles(
            folderActivity,
            arrayList.toTypedArray()
        )
        folderActivity.analyticsUtils.logEvent(
            "select_item",
            "downloadMultipleDocs",
            null,
            null
        )
    }
}
