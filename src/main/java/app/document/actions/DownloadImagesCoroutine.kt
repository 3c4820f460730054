/*
 * Saves the selected files as images named after the current document. The images are loaded on
 * the IO dispatcher, then the saved paths are registered, a confirmation is shown and an analytics
 * event is logged.
 */
package app.document.actions

import app.folder.cache.FileEntry
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.Utils

suspend fun downloadImagesCoroutine(activity: DocumentActivity, files: ArrayList<FileEntry>){
    val documentVM = activity.viewModel
    documentVM.isBusy.value = false
    // The !! throws if no current document or folder is set.
    val displayName = documentVM.currentDocument.value?.folder?.displayName!!

    val imagePaths = withContext(Dispatchers.IO) {
        loadImagesCoroutine(documentVM, files, fileName = displayName)
    }

    Utils.onFilesSaved(activity, imagePaths.toTypedArray())

    activity.showMessageDialog(activity.getString(R.string.toast_file_save_mironor))
    activity.analyticsUtils.logEvent("select_item", "downloadImg", null, "scanMultipleSelectImg")
}
