/*
 * Exports the given scans to one PDF in the downloads folder, then shares it and shows a
 * confirmation. The watermark, page-border and page-number preferences and the folder's name and
 * password are read on the caller's dispatcher. The export runs on Dispatchers.IO with isLoading
 * raised around it. Sharing, the dialog and the analytics event follow only after the export
 * returns.
 */
package app.document.actions

import androidx.preference.PreferenceManager
import app.config.getDownloadsPath
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DocumentActivity.downloadScansCoroutine(documentList: ArrayList<ScanEntry>) {
    viewModel.isBusy.value = false
    val df = sharedPreferences.getString(getString(R.string.watermark_key))
    // The !! throws NullPointerException when no document or folder is loaded, before any export
    // starts.
    val title = viewModel.currentDocument.value?.folder?.displayName!!
    val checked = PreferenceManager.getDefaultSharedPreferences(sharedPreferences.context)
        .getBoolean(getString(R.string.page_border_key), false)
    val pageNumberChecked = PreferenceManager.getDefaultSharedPreferences(sharedPreferences.context)
        .getBoolean(getString(R.string.page_number_key), false)
    val folderPassword = viewModel.currentDocument.value?.folder?.folderPassword
    val pdf = withContext(Dispatchers.IO) {
        // postValue is used, not value, because this block runs off the main thread.
        viewModel.isLoading.postValue(true)
        val prepare = try {
            viewModel.preparePdfFromPagesUseCase.exportPdf(
                documentList,
                df,
                getDownloadsPath(),
                title,
                checked,
                pageNumberChecked,
                folderPassword
            )
        } finally {
            // finally clears the loading flag even when exportPdf throws; the exception still
            // propagates, so nothing is shared or logged.
            viewModel.isLoading.postValue(false)
        }
        prepare
    }
    shareFile(pdf)
    showMessageDialog(getString(R.string.file_save_downloads))
    analyticsUtils.logEvent(
        "select_item",
        "downloadMultipleScans",
        null,
        null
    )
}

/** The same, in the form the scan action's menu calls it ([activity], [files]): the scans saved to the downloads folder. */
@JvmName("downloadScansCoroutineFor")
suspend fun downloadScansCoroutine(activity: DocumentActivity, files: ArrayList<ScanEntry>) = activity.downloadScansCoroutine(files)
