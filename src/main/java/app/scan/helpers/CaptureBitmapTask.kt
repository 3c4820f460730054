/*
 * Converts a captured camera frame to a bitmap and adds it as a page. In either ID scan mode it
 * also flags the result for saving, then releases the frame and clears the busy flag.
 */
package app.scan.helpers

import androidx.camera.core.ImageProxy
import app.permissions.imageToBitmap
import app.scan.ScanController
import app.scan.ScanMode
import mironor.scanner.docs.scanner.ui.scan.ScanActivity

suspend fun CaptureBitmapTask(
    image: ImageProxy,
    activity: ScanActivity
) {

    val bitmap =
        image.imageToBitmap()

    val viewModel = activity.viewModel

    viewModel.addPage(bitmap)

    if (ScanController.scanMode ==
        ScanMode.ID_SCAN_SINGLE ||
        ScanController.scanMode ==
        ScanMode.ID_SCAN_DOUBLE) {

        viewModel.saveResult.value = true
    }

    // The frame is closed only after imageToBitmap has read it.
    image.close()

    viewModel.isBusy.value = false
}
