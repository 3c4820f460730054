/*
 * Saves every entry of the given folder as images named after the current document, loading them
 * on the IO dispatcher before registering the paths and confirming. Unlike the multi-select
 * variant, it leaves isBusy unchanged and logs nothing.
 */
package app.document.actions

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.Utils

suspend fun saveScanToAppFolder(activity: DocumentActivity, documentInfo : CachedFolder){
    val documentVM = activity.viewModel
    val files = documentInfo.entries

    val displayName = documentVM.currentDocument.value?.folder?.displayName!!

    val imagePaths = withContext(Dispatchers.IO) {
        loadImagesCoroutine(documentVM, files, fileName = displayName)
    }

    Utils.onFilesSaved(activity, imagePaths.toTypedArray())

    activity.showMessageDialog(activity.getString(R.string.toast_file_save_mironor))
}
