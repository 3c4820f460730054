/*
 * Creates the scanner_cache folder in the activity's cache directory when it is missing, records
 * its absolute path on the view model, then runs ScanObserverCoroutine's body on the main
 * dispatcher.
 */
package app.scan.helpers

import java.io.File
import mironor.scanner.docs.scanner.ui.scan.ScanActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CacheDirSetup(
    activity: ScanActivity,
) {

    val cacheFolder =
        File(
            activity.cacheDir,
            "scanner_cache"
        )

    if (!cacheFolder.exists()) {
        cacheFolder.mkdir()
    }

    // SaveBitmapToFile builds its temp file paths from cachePath, so this has to be set before any
    // save.
    activity.viewModel.cachePath =
        cacheFolder.absolutePath

    withContext(
        Dispatchers.Main
    ) {
        ScanObserverCoroutine(activity, null).invokeSuspend(Unit)
    }
}
