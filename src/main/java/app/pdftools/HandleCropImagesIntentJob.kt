/*
 * Prepares a folder from the intent's file paths on the IO dispatcher, then sets the crop-images
 * tool flag and clears loading.
 */
package app.pdftools

import android.content.Intent
import pdftools.PdfToolType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity

suspend fun PDFToolsMenuActivity.handleCropImagesIntentJob(intent: Intent?) {
    val list = intent?.getStringArrayListExtra("file_path_list")

    // If the extra is missing, preparation is skipped, but the flag is still set.
    list?.let {
        withContext(Dispatchers.IO) {
            prepareFolderCoroutine(this@handleCropImagesIntentJob, it)
        }
    }
    toolFlags[PdfToolType.CROP_IMAGES] = true
    viewModel.loadingState.value = false
}
