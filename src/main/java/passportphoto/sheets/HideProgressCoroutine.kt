/*
 * Hides the download progress message five seconds after being called, suspending rather than
 * blocking the thread; the class wraps this as a coroutine block that takes a scope.
 */
package passportphoto.sheets

import android.view.View
import mironor.scanner.docs.passportphoto.ui.PassportPhotoActivity
import kotlinx.coroutines.delay

suspend fun hideProgressCoroutine(activity: PassportPhotoActivity) {
    delay(5000L)
    activity.binding.progressMessageDownload.visibility = View.GONE
}

/** hideProgressCoroutine as the block that PassportPhotoResultHandler launches after a save. */
class HideProgressCoroutine(private val activity: PassportPhotoActivity, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = hideProgressCoroutine(activity)
}
