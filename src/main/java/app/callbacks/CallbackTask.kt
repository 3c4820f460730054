/*
 * Finishes one of four pending UI steps: kind 24 scrolls a chat fragment's message list to the end
 * of a given list. Kinds 25 and 26 bind CameraX preview and JPEG capture use cases to a scan or
 * signature activity once its camera provider future is passed in. Every other kind shows the soft
 * keyboard for an EditText. The camera branches store the built ImageCapture and the resulting
 * CameraControl on the activity they receive.
 */
package app.callbacks

import android.app.Activity
import android.content.Context
import android.util.Log
import android.util.Size
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.camera.view.PreviewView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.camera.core.Preview.Builder as PreviewBuilder
import androidx.camera.core.CameraSelector as LensSelector
import androidx.camera.lifecycle.ProcessCameraProvider as CameraProvider
import androidx.camera.core.ImageCapture.Builder as CaptureBuilder
import app.signature.ZoomTouchHandler
import app.scan.helpers.PreviewLayoutListener
import java.util.concurrent.Future
import mironor.scanner.docs.mironor_ai.ui.ChatAssistanceFragment
import mironor.scanner.docs.scanner.ui.scan.ScanActivity
import mironor.scanner.docs.scanner.ui.scan.signature.SignatureScanActivity
import android.view.WindowInsets
import android.webkit.WebView
import com.vungle.ads.InitializationListener
import com.vungle.ads.VungleError
import java.io.Serializable

/**
 * Runs one of several two-argument callbacks, selected by [kind], on [context1] and [context2].
 */
class CallbackTask(@JvmField val kind: Int, @JvmField val context1: Any, @JvmField val context2: Any) :
    Runnable {
    override fun run() {
        // Only 24, 25 and 26 have their own branches, so any other value, including negatives,
        // reaches the keyboard branch.
        when (kind) {
            24 -> {
                // Scrolls the chat list to its last entry.
                val fragment = context1 as ChatAssistanceFragment
                val list = context2 as List<*>
                val layoutManager = (fragment.binding.messagesList as RecyclerView).layoutManager
                val manager = layoutManager as LinearLayoutManager
                // For a 5-item list this scrolls to position 4 and places it 20 px from the list's
                // start edge. An empty list gives lastIndex -1.
                manager.scrollToPositionWithOffset(list.lastIndex, 20)
            }
            25 -> {
                val future = context1 as Future<*>
                val activity = context2 as ScanActivity
                // get() blocks until the provider is ready and throws if the future failed or was
                // cancelled. That call sits outside the try below, so such a failure escapes
                // run().
                val cameraProvider = future.get() as CameraProvider
                val previewBuilder = PreviewBuilder()
                // 2700 by 3600 is a 3:4 portrait size, and the same target is used for preview and
                // capture so both frame the same view.
                previewBuilder.setTargetResolution(Size(2700, 3600))
                val preview = previewBuilder.build()
                val captureBuilder = CaptureBuilder()
                captureBuilder.setTargetResolution(Size(2700, 3600))
                captureBuilder.setJpegQuality(80)
                captureBuilder.setCaptureMode(1)
                captureBuilder.setFlashMode(2)
                // The capture use case is stored on the activity before binding, so the instance
                // that is bound is the one the activity holds.
                activity.imageCapture = captureBuilder.build()
                val cameraSelector = LensSelector.DEFAULT_BACK_CAMERA
                try {
                    // Clearing earlier bindings lets this setup run again on the same provider
                    // without use cases from a previous run still attached.
                    cameraProvider.unbindAll()
                    val camera = cameraProvider.bindToLifecycle(activity, cameraSelector, preview, activity.imageCapture)
                    activity.cameraControl = camera.cameraControl
                    activity.binding.cameraX.layoutParams.height = activity.previewHeight
                    // The overlay is given the same height as the preview so the two stay
                    // vertically aligned.
                    activity.binding.overlayView.layoutParams.height = activity.previewHeight
                    preview.setSurfaceProvider(activity.binding.cameraX.surfaceProvider)
                    val cameraX = activity.binding.cameraX
                    // The touch handler needs the preview's measured size; wait for layout if it is not known yet.
                    if (cameraX.measuredWidth > 0 && cameraX.measuredHeight > 0) {
                        activity.binding.cameraX.setOnTouchListener(ZoomTouchHandler(activity, camera))
                    } else {
                        cameraX.viewTreeObserver.addOnGlobalLayoutListener(PreviewLayoutListener(cameraX, activity, camera))
                    }
                } catch (e: Exception) {
                    // Failures during binding or view setup are logged and swallowed. imageCapture
                    // is already set by then, but cameraControl may not be.
                    Log.e("CallbackTask", "Scan camera setup failed", e)
                }
            }
            26 -> {
                val future = context1 as Future<*>
                val activity = context2 as SignatureScanActivity
                val cameraProvider = future.get() as CameraProvider
                val previewBuilder = PreviewBuilder()
                previewBuilder.setTargetResolution(Size(2700, 3600))
                val preview = previewBuilder.build()
                val captureBuilder = CaptureBuilder()
                captureBuilder.setTargetResolution(Size(2700, 3600))
                captureBuilder.setJpegQuality(80)
                captureBuilder.setCaptureMode(1)
                captureBuilder.setFlashMode(2)
                activity.imageCapture = captureBuilder.build()
                val cameraSelector = LensSelector.DEFAULT_BACK_CAMERA
                try {
                    cameraProvider.unbindAll()
                    // Same camera configuration as kind 25, but without the overlay resize or the
                    // touch zoom handler.
                    activity.cameraControl =
                        cameraProvider.bindToLifecycle(activity, cameraSelector, preview, activity.imageCapture)
                            .cameraControl
                    (activity.binding.cameraPreview as PreviewView).layoutParams.height = activity.previewHeight
                    preview.setSurfaceProvider((activity.binding.cameraPreview as PreviewView).surfaceProvider)
                } catch (e: Exception) {
                    Log.e("CallbackTask", "Signature camera setup failed", e)
                }
            }
            else -> {
                val activity = context1 as Activity
                val editText = context2 as EditText
                // showSoftInput with SHOW_IMPLICIT asks for the keyboard without marking the
                // request as explicitly made by the user.
                val imm = activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}
