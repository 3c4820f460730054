/*
 * Exports the selected scans as one PDF using the watermark text, the page border and page number
 * settings and the current document's folder password. The PDF is generated on the IO dispatcher,
 * then the path is registered and the event confirmed and logged on the caller's dispatcher.
 */
package app.document.actions

import androidx.preference.PreferenceManager
import app.config.PrefsStore
import app.folder.cache.FileEntry
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.Utils

suspend fun saveMultipleScansToDownloads(activity: DocumentActivity, files : ArrayList<FileEntry>) {
    val documentVM = activity.viewModel
    documentVM.isBusy.value = false
    val watermarkText = PrefsStore.getString(activity.sharedPreferences, activity.getString(R.string.watermark_key))

    // Throws if currentDocument or its folder is null.
    val displayName = documentVM.currentDocument.value?.folder?.displayName!!

    val addBorder =
        PreferenceManager.getDefaultSharedPreferences(activity.sharedPreferences.application).getBoolean(activity.getString(R.string.page_border_key), false)

    val addPage =
        PreferenceManager.getDefaultSharedPreferences(activity.sharedPreferences.application).getBoolean(activity.getString(R.string.page_number_key), false)

    // The password may be null and is passed to generatePasswordPdfCoroutine unchanged.
    val password = documentVM.currentDocument.value?.folder?.folderPassword

    val pdfPath = withContext(Dispatchers.IO) {
        generatePasswordPdfCoroutine(documentVM, files, watermarkText = watermarkText, fileName = displayName, addBorder = addBorder, addPage = addPage, password = password)
    }

    Utils.onFilesSaved(activity, arrayOf(pdfPath))

    activity.showMessageDialog(activity.getString(R.string.file_save_downloads))
    activity.analyticsUtils.logEvent("select_item", "downloadMultipleScans", null, null)
}
