package passportphoto.sheets

import android.view.View
import mironor.scanner.docs.passportphoto.ui.PassportPhotoActivity
import kotlinx.coroutines.delay

/**
 * delay is cancellable, so cancelling the scope leaves the banner visible.
 */
suspend fun hideProgressCoroutine(activity: PassportPhotoActivity) {
    delay(5000L)
    activity.binding.progressMessageDownload.visibility = View.GONE
}
