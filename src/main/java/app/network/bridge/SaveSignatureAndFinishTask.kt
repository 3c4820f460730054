/*
 * Completes the signature transform screen. It stores the polygon's corner points on the current
 * page, crops the first page on the IO dispatcher, and writes the result as PNG. The file's path
 * goes back to the caller as the signaturePathUri result extra. A new timestamped file under
 * DocuBox/Signature in the app's external files directory is used unless the intent carries
 * signatureUri, in which case the activity's saveBitmap picks the path.
 */
package app.network.bridge

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import document.model.CropData
import app.permissions.createTempFilePath
import app.permissions.saveBitmapCompressed
import mironor.scanner.docs.scanner.ui.scan.signature.SignatureTransformActivity
import mironor.scanner.docs.scanner.ui.transform.PolygonView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveSignatureAndFinishTask(activity: SignatureTransformActivity) {
        activity.viewModel.loading.postValue(true)

        (activity.viewModel.document.pages[activity.viewModel.currentPageIndex] as CropData).cornerPoints =
            (activity.binding.bottomPanel as PolygonView).getPoints()

        // Cropping always uses page 0, whatever page is current, so the corner points written just
        // above reach it only when the current index is 0.
        val firstPageImage = activity.viewModel.document.pages[0]

        val bitmap = withContext(Dispatchers.IO,
            app.network.bridge.CropBitmapCoroutine(firstPageImage as CropData, activity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Bitmap
        )

        val resultUri: String

        if (!activity.intent.hasExtra("signatureUri")) {
            val filename = "signature" + System.currentTimeMillis() + ".png"

            resultUri = createTempFilePath(
                    filename,
                    activity.getExternalFilesDir(null)!!.absolutePath + "/DocuBox/Signature",
                )

            bitmap.saveBitmapCompressed(resultUri, Bitmap.CompressFormat.PNG)
        } else {
            resultUri = activity.saveBitmap(
                    bitmap,
                    activity.intent.getStringExtra("signatureUri") ?: ""
                )
        }
        activity.setResult(
                Activity.RESULT_OK,
                Intent().apply { putExtra("signaturePathUri", resultUri) },
            )
        activity.finish()

        activity.viewModel.loading.postValue(false)
    }
