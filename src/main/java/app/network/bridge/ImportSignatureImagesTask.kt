/*
 * Renders the given file into page images with renderPdfPagesDefault, decodes each one into a
 * bitmap, and passes it to the scan screen. If the launching intent sets PICK_SINGLE_IMAGE, the
 * screen saves the bitmap and finishes; otherwise the bitmap is added as a PNG page. The saving
 * flag is raised before the loop and cleared after it.
 */
package app.network.bridge

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.permissions.renderPdfPagesDefault
import java.io.File
import mironor.scanner.docs.scanner.ui.scan.signature.SignatureScanActivity

suspend fun importSignatureImagesTask(
        activity: SignatureScanActivity,
        file: File,
        shouldExtractImages: Boolean,
    ) {
        activity.viewModel.saving.postValue(true)
        for (imageUri in renderPdfPagesDefault(activity, file, shouldExtractImages)) {
            val cacheFile = File(imageUri)

            // inMutable makes BitmapFactory return a bitmap that later code can draw on or change
            // in place.
            val opts = BitmapFactory.Options().apply { inMutable = true }
            val bitmap: Bitmap = BitmapFactory.decodeFile(cacheFile.absolutePath, opts)

            if (activity.intent.getBooleanExtra("PICK_SINGLE_IMAGE", false)) {
                SignatureScanActivity.saveBitmapAndFinish(activity, bitmap)
            } else {
                activity.viewModel.addPage(
                        bitmap,
                        Bitmap.CompressFormat.PNG
                    )
            }
        }

        activity.viewModel.saving.postValue(false)
    }
