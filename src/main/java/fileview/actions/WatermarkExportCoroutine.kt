/*
 * Exports the chosen documents and shares the result. It reads the watermark, page border and page
 * number settings from default shared preferences. It then passes them, the documents and the
 * cache path to getFolderNames on the IO dispatcher. Back on the caller's context it shares the
 * returned files through sharePdfFiles and logs an analytics event under the caller's label.
 */
package fileview.actions

import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.preference.PreferenceManager as DefaultPrefs
import app.folder.cache.CachedFolder
import app.home2.getFolderNames
import mironor.scanner.docs.pdf.R
import java.io.File
import ads.ShareDialogs

suspend fun exportWatermark(
    fragment: FileViewFragment,
    documentIds: ArrayList<*>,
    documentTitle: String?,
    analyticsLabel: String
) {
    // Exported files go under cacheDir/mironor_cache, created only when missing.
    val file = File(fragment.requireActivity().cacheDir, "mironor_cache")
    if (!file.exists()) {
        file.mkdir()
    }

    val viewModel = fragment.viewModel
    val watermarkValue = DefaultPrefs.getDefaultSharedPreferences(fragment.sharedPrefs.context).getString(fragment.getString(R.string.watermark_key), "")
    val cacheDirPath = file.absolutePath
    // The border and page-number flags both default to false when unset.
    val pageBorder = DefaultPrefs.getDefaultSharedPreferences(fragment.sharedPrefs.context).getBoolean(fragment.getString(R.string.page_border_key), false)
    val pageNumber = DefaultPrefs.getDefaultSharedPreferences(fragment.sharedPrefs.context).getBoolean(fragment.getString(R.string.page_number_key), false)

    val result = withContext(Dispatchers.IO) {
        // The cast to ArrayList<CachedFolder> is unchecked, so callers must pass only CachedFolder
        // elements.
        viewModel.getFolderNames(documentIds as ArrayList<CachedFolder>, watermarkValue!!, cacheDirPath, pageBorder, pageNumber)
    }

    // A null documentTitle is passed through as is.
    ShareDialogs.sharePdfFiles(result, documentTitle, fragment.requireContext())
    // The item in the event is the caller's analyticsLabel, so each entry point logs under its own
    // name.
    fragment.analyticsUtils.trackEvent("select_item", analyticsLabel, null, null)
}
