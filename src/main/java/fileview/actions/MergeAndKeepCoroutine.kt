/*
 * Logs the keep variant of the merge and gets an id from computeSizes on the IO dispatcher. It
 * then refreshes data and ends sharing mode. A positive id triggers an optional backup and opening
 * that document.
 */
package fileview.actions

import androidx.preference.PreferenceManager
import app.home2.computeSizes
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.folder.cache.CachedFolder

suspend fun mergeAndKeepCoroutine(files: ArrayList<CachedFolder>, fragment: FileViewFragment) {
    fragment.analyticsUtils.logEvent("select_item", "mergePDF", null, "mergeAndKeep")
    val id = withContext(Dispatchers.IO) { fragment.viewModel.computeSizes(files) }
    fragment.viewModel.refreshData()
    fragment.viewModel.isSharing.value = false
    // A null id, or an id of zero or below, ends the function without opening anything.
    id?.let {
        if (it > 0) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(fragment.sharedPrefs.context)
            // The document opens whether or not this preference is true; only the backup depends
            // on it.
            val alive = prefs.getBoolean("cloudAutoBackup", false)
            if (alive) {
                fragment.workScheduler.scheduleBackup(it)
            }
            fragment.openDocument(it, false)
        }
    }
}
