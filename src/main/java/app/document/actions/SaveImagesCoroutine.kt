/*
 * Saves the given scans as gallery images through saveImagesToGalleryUseCase on Dispatchers.IO,
 * then shares every returned path at once and shows a confirmation. isBusy is cleared on the
 * caller's thread first, and isLoading is posted around the export.
 */
package app.document.actions

import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DocumentActivity.saveImagesCoroutine(documentList: ArrayList<ScanEntry>) {
    viewModel.isBusy.value = false
    val title = viewModel.currentDocument.value?.folder?.displayName!!
    val images: ArrayList<String> = withContext(Dispatchers.IO) {
        viewModel.isLoading.postValue(true)
        val result = viewModel.saveImagesToGalleryUseCase.exportImages(
            documentList,
            title
        )
        // There is no finally here, so an exception from exportImages leaves isLoading true.
        viewModel.isLoading.postValue(false)
        result as ArrayList<String>
    }
    // The spread passes each path as a separate vararg argument to shareFile.
    shareFile(*images.toTypedArray())
    showMessageDialog(getString(R.string.toast_file_save_mironor))
    analyticsUtils.logEvent(
        "select_item",
        "downloadImg",
        null,
        "scanMultipleSelectImg"
    )
}

/** The same, in the form the scan action's menu calls it ([activity], [files]): the scans saved as images. */
@JvmName("saveImagesCoroutineFor")
suspend fun saveImagesCoroutine(activity: DocumentActivity, files: ArrayList<ScanEntry>) = activity.saveImagesCoroutine(files)
