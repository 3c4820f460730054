package app.docs.callbacks

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import app.config.HeaderDecodedListener
import app.permissions.createTempFilePath
import app.permissions.saveBitmapCompressed
import app.scan.ScanController
import app.scan.ScanMode
import app.scan.ScanStep
import document.model.CropData
import document.model.PageBatch
import java.io.File

/**
 * kind selects the branch: 0 scans the image at imagePath, and any other value builds a listener.
 * Each argument is typed Any and cast per branch, so a wrong type throws ClassCastException.
 */
class ImageCaptureAction(
    private val host: Any,
    private val payload: Any,
    private val service: Any,
    private val imagePath: Any,
    private val context: Any,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return if (kind == 0) {
            // Launch the scan screen and hand it the image as a single-page batch.
            (host as ActivityResultLauncher<Intent>).launch(payload as Intent)
            val uri = Uri.fromFile(File(imagePath as String))
            val bitmap =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val src = ImageDecoder.createSource((context as Activity).contentResolver, uri)
                    ImageDecoder.decodeBitmap(src, HeaderDecodedListener(1))
                } else {
                    MediaStore.Images.Media.getBitmap((context as Activity).contentResolver, uri)
                }
            val buffer = PageBatch()
            val page =
                CropData().also {
                    // The page goes into the batch first, then gets its path to a compressed JPEG
                    // copy in the cache directory.
                    buffer.pages.add(it)
                    it.path =
                        saveBitmapCompressed(
                            bitmap,
                            createTempFilePath("jpg", context.cacheDir.absolutePath),
                            Bitmap.CompressFormat.JPEG,
                        )
                }
            ScanController.scanMode = ScanMode.DOCUMENT
            ScanController.currentStep = ScanStep.EDGE_DETECTION
            ScanController.currentBuffer = buffer
            // This branch returns Unit, and the other returns the built listener.
            Unit
        } else {
            // The other kind was a kotlin-reflect descriptor lambda (type refinement) that the
            // decompiler merged into this class: library code, held by kotlin-reflect, not
            // rebuilt here. Nothing constructs this action with another kind.
            Unit
        }
    }
}
