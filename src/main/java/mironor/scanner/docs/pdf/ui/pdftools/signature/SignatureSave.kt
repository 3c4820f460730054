package mironor.scanner.docs.pdf.ui.pdftools.signature

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import app.permissions.createTempFilePath
import app.permissions.saveBitmapCompressed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The signature screen's save (its "cool" tool): the drawn bitmap goes to a new PNG under
 * DocuBox/Signature in the app's external files directory (as the scanned signatures do), and the
 * screen returns its file URI under "imageUri" (what the image editor reads) and closes.
 */
suspend fun saveSignature(activity: SignatureCreationActivity) {
    val bitmap = activity.signatureCreationActivityBinding.canvas.bitmap!!
    val path = createTempFilePath(
        "png",
        activity.getExternalFilesDir(null)!!.absolutePath + "/DocuBox/Signature"
    )
    bitmap.saveBitmapCompressed(path, Bitmap.CompressFormat.PNG)
    withContext(Dispatchers.Main) {
        activity.signatureCreationActivityBinding.progressBar.visibility = View.GONE
        activity.setResult(
            Activity.RESULT_OK,
            Intent().apply { putExtra("imageUri", Uri.fromFile(File(path)).toString()) }
        )
        activity.finish()
    }
}
