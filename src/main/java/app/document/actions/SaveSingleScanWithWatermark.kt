/*
 * Exports all entries of the given folder as one PDF with the watermark, border and page number
 * settings applied, then registers the file and shows a confirmation.
 */
package app.document.actions

import androidx.preference.PreferenceManager
import app.config.PrefsStore
import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.Utils

suspend fun saveSingleScanWithWatermark(activity: DocumentActivity, documentInfo: CachedFolder){
    val documentVM = activity.viewModel
    val files = documentInfo.entries

    val watermarkText = PrefsStore.getString(activity.sharedPreferences, activity.getString(R.string.watermark_key))

    val displayName = documentVM.currentDocument.value?.folder?.displayName!!

    // Both toggles default to false when the preference has never been set.
    val addBorder =
            PreferenceManager.getDefaultSharedPreferences(activity.sharedPreferences.application).getBoolean(activity.getString(R.string.page_border_key), false)

    val addPage =
            PreferenceManager.getDefaultSharedPreferences(activity.sharedPreferences.application).getBoolean(activity.getString(R.string.page_number_key), false)

    // The password is taken from the passed folder, while the file name is taken from the view
    // model's current document, so the two can come from different folders if these disagree.
    val password = documentInfo.folder.folderPassword

    val pdfPath = withContext(Dispatchers.IO) {
        generatePasswordPdfCoroutine(documentVM, files, watermarkText = watermarkText, fileName = displayName, addBorder = addBorder, addPage = addPage, password = password)
    }

    Utils.onFilesSaved(activity, arrayOf(pdfPath))
    activity.showMessageDialog(activity.getString(R.string.file_save_downloads))
}
