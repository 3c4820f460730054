/*
 * Decodes the image at a content URI into a bitmap and either saves it and finishes the activity
 * or adds it as a PNG page, with the view model's saving flag raised meanwhile.
 */
package app.network.bridge

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import app.config.HeaderDecodedListener
import mironor.scanner.docs.scanner.ui.scan.signature.SignatureScanActivity

class UriBitmapLoader(
    private val activity: SignatureScanActivity,
    private val uri: Uri
) {
    suspend fun load() {
        activity.viewModel.saving.postValue(true)
        try {
        // ImageDecoder needs API 28; older devices fall back to the MediaStore loader.
        val bitmap = if (Build.VERSION.SDK_INT >= 28) {
            ImageDecoder.decodeBitmap(
                ImageDecoder.createSource(activity.contentResolver, uri),
                HeaderDecodedListener(3)
            )
        } else {
            MediaStore.Images.Media.getBitmap(activity.contentResolver, uri)
        }

        if (activity.intent.getBooleanExtra(
                "PICK_SINGLE_IMAGE",
                false
            )
        ) {
            SignatureScanActivity.saveBitmapAndFinish(activity, bitmap)
        } else {
            activity.viewModel.addPage(bitmap, Bitmap.CompressFormat.PNG)
        }
        } finally {
        // Runs even when decoding throws, so the saving flag is always cleared.
        activity.viewModel.saving.postValue(false)
        }
    }
}
