/*
 * Renders the given file through renderPdfPagesDefault with no password, using the recursive flag
 * as removeSecurity. Each rendered image path is decoded into a mutable bitmap and added as a
 * page. It then clears the busy flag and runs EnableCaptureCoroutine's body on the main
 * dispatcher.
 */
package app.scan.helpers

import android.graphics.BitmapFactory
import app.permissions.renderPdfPagesDefault
import java.io.File
import mironor.scanner.docs.scanner.ui.scan.ScanActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProcessFolderImagesRecursive(
    activity: ScanActivity,
    folder: File,
    recursive: Boolean
) {

    // isBusy stays true for the whole render and decode loop.
    activity.viewModel.isBusy.value = true

    val renderedPages =
        renderPdfPagesDefault(
            activity = activity,
            file = folder,
            removeSecurity = recursive
        )

    for (path in renderedPages) {

        val lowResBitmap =
            BitmapFactory.decodeFile(
                File(path).absolutePath,
                BitmapFactory.Options().apply { inMutable = true }
            )

        activity.viewModel
            .addPage(lowResBitmap)
    }

    activity.viewModel.isBusy.value = false

    withContext(
        Dispatchers.Main
    ) {
        EnableCaptureCoroutine(activity, null).invokeSuspend(Unit)
    }
}
