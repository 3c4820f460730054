/*
 * Renders the pages of a password-protected PDF to image files, decodes each into a mutable
 * bitmap, and hands it to the activity: in single-image mode it is saved and the activity
 * finished, otherwise it is added to the view model as a PNG page. The view model's saving flag is
 * raised before rendering and cleared after the last page.
 */
package app.network.bridge

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.permissions.renderPdfPagesDefault
import java.io.File
import mironor.scanner.docs.scanner.ui.scan.signature.SignatureScanActivity

class FileListBitmapLoader(
    private val activity: SignatureScanActivity,
    private val file: File,
    private val password: String
) {
    suspend fun load() {
        activity.viewModel.saving.postValue(true)
        val pageUris = renderPdfPagesDefault(
            activity,
            file,
            true,
            password
        )
        val it = pageUris.iterator()
        while (it.hasNext()) {
            val pdfImage = File(it.next())
            val options = BitmapFactory.Options()
            options.inMutable = true
            val bitmap = BitmapFactory.decodeFile(pdfImage.absolutePath, options)
            if (activity.intent.getBooleanExtra(
                    "PICK_SINGLE_IMAGE",
                    false
                )
            ) {
                SignatureScanActivity.saveBitmapAndFinish(activity, bitmap)
            } else {
                activity.viewModel.addPage(bitmap, Bitmap.CompressFormat.PNG)
            }
        }
        activity.viewModel.saving.postValue(false)
    }
}
