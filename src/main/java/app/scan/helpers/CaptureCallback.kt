package app.scan.helpers

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import mironor.scanner.docs.scanner.ui.scan.ScanActivity

/**
 * The scan screen's capture answer (kind 0): the captured image becomes a page (CaptureBitmapTask,
 * on the main thread, where it sets the screen's LiveData); a failed capture ends the capturing state.
 */
class CaptureCallback(val activity: ScanActivity, val kind: Int) : ImageCapture.OnImageCapturedCallback() {
    override fun onCaptureSuccess(image: ImageProxy) {
        activity.lifecycleScope.launch { CaptureBitmapTask(image, activity) }
    }

    override fun onError(exception: ImageCaptureException) {
        activity.viewModel.capturing.postValue(false)
    }
}
