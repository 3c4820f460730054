/*
 * Converts a camera frame to a bitmap, then either finishes with it or adds it as a PNG page,
 * depending on the intent's PICK_SINGLE_IMAGE flag. Afterwards it closes the frame and clears the
 * saving flag.
 */
package app.network.bridge

import android.graphics.Bitmap
import app.permissions.imageToBitmap
import androidx.camera.core.ImageProxy
import mironor.scanner.docs.scanner.ui.scan.signature.SignatureScanActivity

suspend fun saveSignatureBitmapTask(source: ImageProxy, activity: SignatureScanActivity) {
        val bitmap = source.imageToBitmap()

        if (activity.intent.getBooleanExtra("PICK_SINGLE_IMAGE", false)) {
            SignatureScanActivity.saveBitmapAndFinish(activity, bitmap)
        } else {
            activity.viewModel.addPage(
                    bitmap,
                    Bitmap.CompressFormat.PNG,
                )
        }
        source.close()
        activity.viewModel.saving.postValue(false)

    }
