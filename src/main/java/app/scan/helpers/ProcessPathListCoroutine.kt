package app.scan.helpers

import android.net.Uri
import mironor.scanner.docs.scanner.ui.scan.ScanActivity

/**
 * The images the scan screen was opened with (its "IMPORTED_IMAGES" extra, uri strings), imported
 * once the permissions are granted (PermissionRequester): they go through the same import as the
 * images picked on the screen (processUriListCoroutine).
 */
// processUriListCoroutine: ProcessUriListCoroutine.kt beside this class.
class ProcessPathListCoroutine(
    private val activity: ScanActivity,
    private val images: Array<String>
) {
    suspend fun run() {
        processUriListCoroutine(activity, images.map { Uri.parse(it) })
    }
}
