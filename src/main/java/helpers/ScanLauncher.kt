@file:JvmName("ScanLauncher")

package helpers

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.docs.callbacks.PdfManager
import mironor.scanner.docs.scanner.ui.scan.ScanActivity

/**
 * Opens the scanner (ScanActivity) through the caller's result launcher, whose callback takes the
 * scanned document. The screens call it with their camera_click preference, whether pages are
 * added to an open document, the documents selected and their lifecycle owner; ScanActivity reads
 * none of these from its intent, so the launch carries none of them. The launch is the app's own
 * scan start (DispatchLambda kind 21): a fresh document scan (ScanController.setScanMode(DOCUMENT),
 * whose new buffer the scan screen takes as its document), then the screen.
 */
fun launchScanner(
    pdfManager: PdfManager?,
    activity: Activity,
    cameraClick: Boolean,
    launcher: ActivityResultLauncher<Intent>,
    addPages: Boolean,
    selectedItems: ArrayList<*>?,
    lifecycleOwner: Any?
) {
    app.dispatch2.DispatchLambda(21, launcher, Intent(activity, ScanActivity::class.java)).invoke()
}
