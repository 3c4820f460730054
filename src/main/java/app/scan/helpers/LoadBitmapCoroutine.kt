/*
 * Decodes the image at a content uri and adds it as a page to the activity's view model on the
 * main thread; if anything throws on the way, FailureToastCoroutine runs on the main thread
 * instead.
 */
package app.scan.helpers

import android.graphics.BitmapFactory
import android.net.Uri
import mironor.scanner.docs.scanner.ui.scan.ScanActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadBitmapCoroutine(activity: ScanActivity, uri: Uri) {
    try {
        val stream = activity.contentResolver.openInputStream(uri)
        val bitmap = BitmapFactory.decodeStream(stream)
        stream?.close()
        withContext(Dispatchers.Main) { activity.viewModel.addPage(bitmap) }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { FailureToastCoroutine(activity, null).invokeSuspend(Unit) }
    }
}
