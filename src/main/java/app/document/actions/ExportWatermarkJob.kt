/*
 * Exports one cached document as PDF with the user's watermark, page-border and page-number
 * settings, then opens a share dialog for the resulting files. The settings are read on the
 * calling thread, the export runs on the IO dispatcher, and sharing resumes on the caller's
 * context.
 */
package app.document.actions

import ads.ShareDialogs
import app.folder.cache.CachedFolder
import androidx.preference.PreferenceManager
import app.config.PrefsStore
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.document.DocumentActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SaveScanWithWatermarkJob(document: CachedFolder, activity: DocumentActivity): Unit {
    // This is the output directory for the export. mkdir creates only this one level inside the
    // cache directory.
    val folder = File(activity.getCacheDir(), "mironor_cache")
    if (!folder.exists()) folder.mkdir()

    val viewModel = activity.viewModel
    val list = arrayListOf(document)
    val watermark = PrefsStore.getString(activity.sharedPreferences, activity.getString(R.string.watermark_key))
    val absolutePath = folder.getAbsolutePath()
    val prefs = PreferenceManager.getDefaultSharedPreferences(activity.sharedPreferences.application)
    val pageBorderKey = activity.getString(R.string.page_border_key)
    // Both page border and page numbering default to off when the preference is unset.
    val pageBorder = prefs.getBoolean(pageBorderKey, false)
    val numberPrefs = PreferenceManager.getDefaultSharedPreferences(activity.sharedPreferences.application)
    val pageNumberKey = activity.getString(R.string.page_number_key)
    val pageNumber = numberPrefs.getBoolean(pageNumberKey, false)
    // exportFolder receives a one-element list, so exactly one document is exported per call.
    val files = withContext(Dispatchers.IO) {
        exportFolder(viewModel, list, watermark, absolutePath, pageBorder, pageNumber)
    }
    ShareDialogs.sharePdfFiles(files, document.folder.displayName, activity)
}
