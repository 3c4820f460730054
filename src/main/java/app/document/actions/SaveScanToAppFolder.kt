package app.document.actions

import app.folder.cache.CachedFolder
import utils.onFilesSaved
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Exports every entry as images named after the current document; no PDF is built.
 */
suspend fun saveScanToAppFolder(activity: DocumentActivity, documentInfo : CachedFolder){
    val documentVM = activity.viewModel
    val files = documentInfo.entries

    val displayName = (documentVM.currentDocument.value as CachedFolder?)?.folder?.displayName!!

    // Images load on the IO dispatcher. The returned paths are what gets reported as saved.
    val imagePaths = withContext(Dispatchers.IO) {
        documentVM.saveImagesToGalleryUseCase.exportImages(files, displayName) as ArrayList<String>
    }

    onFilesSaved(activity, imagePaths.toTypedArray())

    activity.showMessageSnackbar(activity.getString(R.string.toast_file_save_mironor))
}
