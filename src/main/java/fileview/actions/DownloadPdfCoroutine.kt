/*
 * Exports one folder using the watermark, page border and page number preferences, passes the
 * returned strings to the media scanner, then shows a saved-to-downloads snackbar.
 */
package fileview.actions

import app.folder.cache.CachedFolder
import app.home2.FetchFilteredItems
import androidx.preference.PreferenceManager
import app.util.MediaFilesHelper as MediaScanUtils
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mironor.scanner.docs.pdf.R

suspend fun DownloadPdfCoroutine(
    document: CachedFolder,
    fragment: FileViewFragment
) {
    val items = ArrayList<CachedFolder>()
    items.add(document)
    fragment.analyticsUtils.logEvent("select_item", "downloadpdf", null, null)
    val viewModel = fragment.viewModel
    val prefs = fragment.sharedPrefs
    val mode = fragment.getString(R.string.watermark_key)
    // getString may return null, so the call below falls back to an empty watermark; both booleans
    // default to false when their keys are unset.
    val watermark = PreferenceManager.getDefaultSharedPreferences(prefs.application)
        .getString(mode, "")
    val prefs2 = fragment.sharedPrefs
    val mode2 = fragment.getString(R.string.page_border_key)
    val flag = PreferenceManager.getDefaultSharedPreferences(prefs2.application)
        .getBoolean(mode2, false)
    val prefs3 = fragment.sharedPrefs
    val mode3 = fragment.getString(R.string.page_number_key)
    val size = PreferenceManager.getDefaultSharedPreferences(prefs3.application)
        .getBoolean(mode3, false)
    // The export runs on the main dispatcher, and this suspend function waits for its result
    // before scanning anything.
    val result = withContext(Dispatchers.Main) {
        FetchFilteredItems(viewModel, items, watermark ?: "", flag, size)()
    }
    val activity = fragment.requireActivity()
    // The result is cast to ArrayList<String?>; any other return type throws ClassCastException
    // here, before the snackbar.
    MediaScanUtils.scanFiles(activity, (result as ArrayList<String?>).toTypedArray())
    val message = fragment.getString(R.string.file_save_downloads)
    FileViewFragment.showSnackbar(fragment, message)
}
