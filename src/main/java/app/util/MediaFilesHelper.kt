package app.util

import android.content.Context
import android.media.MediaScannerConnection

/** Makes files written to shared storage (the downloads folder) visible to the media store. */
object MediaFilesHelper {
    /** Hands [paths] to the system media scanner; null entries are skipped. */
    @JvmStatic
    fun scanFiles(context: Context, paths: Array<out String?>) {
        MediaScannerConnection.scanFile(context, paths.filterNotNull().toTypedArray(), null, null)
    }
}
