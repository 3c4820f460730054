/*
 * Imports picked image uris according to ScanController.scanMode: the view model is marked busy,
 * each image goes through ScanActivity.processPickedUri, and the busy flag is cleared before the
 * button is re-enabled on the main thread.
 */
package app.scan.helpers

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.scan.ScanController
import app.scan.ScanMode
import document.model.PageBatch
import mironor.scanner.docs.scanner.ui.scan.ScanActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun processUriListCoroutine(activity: ScanActivity, uris: List<Uri>) {
    // postValue may be called from any thread; the flag is cleared after the when.
    activity.viewModel.isBusy.postValue(true)
    when (ScanController.scanMode) {
        // Only the first uri is used, and an empty list makes uris[0] throw.
        ScanMode.ID_SCAN_SINGLE -> {
            ScanActivity.processPickedUri(activity, uris[0])
            activity.viewModel.saveResult.postValue(true)
        }

        ScanMode.ID_SCAN_DOUBLE -> {
            if (activity.isIdScan) {
                val singleUri = uris[0]
                ScanActivity.processPickedUri(activity, singleUri)
                activity.viewModel.saveResult.postValue(true)
            } else {
                ScanActivity.processPickedUri(activity, uris[0])
                val backUri = if (uris.size > 1) uris[1] else null
                if (backUri != null) {
                    val bufferBack = PageBatch()
                    val stream = activity.contentResolver.openInputStream(backUri)
                    val bitmap = BitmapFactory.decodeStream(stream)
                    stream?.close()
                    val newPage =
                        activity.viewModel.createPage(bitmap, Bitmap.CompressFormat.JPEG)
                    bufferBack.pages.add(newPage)
                    // The back image is kept as a fresh one-page batch before processPickedUri
                    // handles the same image.
                    ScanController.backBuffer = bufferBack
                    ScanActivity.processPickedUri(activity, backUri)
                }
                activity.viewModel.saveResult.postValue(true)
            }
        }

        // Every uri is imported in list order, and no saveResult is posted.
        ScanMode.DOCUMENT -> {
            for (uri in uris) {
                ScanActivity.processPickedUri(activity, uri)
            }
        }

        else -> throw IllegalArgumentException("Unknown scan mode ${ScanController.scanMode}")
    }
    activity.viewModel.isBusy.postValue(false)
    withContext(Dispatchers.Main) {
        EnableButtonCoroutine(activity, null).invokeSuspend(Unit)
    }
}
