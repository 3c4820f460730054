package app.documents

import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import ads.ShareDialogs
import app.folder.cache.FileEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.document.page.PageActivity
import java.io.File

/**
 * The page screen's share menu (ShareDialogs.showPagesMenu): kind 2 shares the pages as one PDF,
 * built by ExportJob in the cache with the user's watermark, border, page-number and password
 * settings as the document screen builds its PDF; any other kind shares them as images.
 */
class PageShareCallback(private val activity: PageActivity, private val pages: ArrayList<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val entries = ArrayList(pages.map { it as FileEntry })
        if (kind != 2) {
            ShareDialogs.sharePages(entries, activity)
            return
        }
        val folder = activity.viewModel.result.value?.folder ?: return
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val cacheDir = File(activity.cacheDir, "scanner_cache")
            if (!cacheDir.exists()) {
                cacheDir.mkdir()
            }
            val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
            val pdfPath = withContext(
                Dispatchers.IO,
                ExportJob(
                    activity.viewModel,
                    entries,
                    activity.sharedPreferences.getString(activity.getString(R.string.watermark_key)),
                    cacheDir.absolutePath,
                    folder.displayName,
                    prefs.getBoolean(activity.getString(R.string.page_border_key), false),
                    prefs.getBoolean(activity.getString(R.string.page_number_key), false),
                    folder.folderPassword,
                    null
                ) as suspend CoroutineScope.() -> String
            )
            withContext(Dispatchers.Main) {
                ShareDialogs.sharePdfFiles(arrayListOf(pdfPath), folder.displayName, activity)
            }
        }
    }
}
