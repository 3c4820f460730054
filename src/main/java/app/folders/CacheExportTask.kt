/*
 * Builds PDFs for a list of cached folders and hands them to the share sheet. It makes sure a
 * cache subfolder exists under the activity's cache directory and reads the watermark text and the
 * page-border and page-number flags from default shared preferences. On the IO dispatcher it asks
 * the view model for a list of PDF paths written into that folder. It then passes those paths,
 * with the given name as content description, to ShareDialogs.
 */
package app.folders

import java.io.File
import java.util.ArrayList

import ads.ShareDialogs
import androidx.preference.PreferenceManager
import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.search.SearchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun cacheExportTask(activity: SearchActivity, list: ArrayList<CachedFolder>, name: String) {
    // mkdir creates only this one directory level, and its boolean result is ignored, so a failed
    // create is not reported here.
    val cacheFolderPath = File(activity.cacheDir, "mironor_cache")
    if (!cacheFolderPath.exists()) {
        cacheFolderPath.mkdir()
    }
    val viewModel = activity.viewModel
    val appliedWaterMark: String? =
        PreferenceManager.getDefaultSharedPreferences(activity.sharedPrefs.context)
            .getString(activity.getString(R.string.watermark_key), "")
    val cacheFolderPathFile = cacheFolderPath.absolutePath

    val addPageBorder =
        PreferenceManager.getDefaultSharedPreferences(activity.sharedPrefs.context).getBoolean(
            activity.getString(R.string.page_border_key),
            false
        )
    val addPageNo =
        PreferenceManager.getDefaultSharedPreferences(activity.sharedPrefs.context).getBoolean(
            activity.getString(R.string.page_number_key),
            false
        )

    // The preference reads run on the caller's context. Only the view-model PDF work is moved to
    // IO, and the share call resumes on the caller's context afterwards.
    val listOfCachedPdfPaths = withContext(Dispatchers.IO) {
        viewModel.getMultiplePdfPathFromCacheFolder(
            list,
            watermarkText = appliedWaterMark,
            cacheFolderPath = cacheFolderPathFile,
            addPageBorder = addPageBorder,
            addPageNo = addPageNo
        )
    }

    ShareDialogs.sharePdfFiles(
        listOfCachedPdfPaths,
        contentDescription = name,
        activity
    )
}
