/*
 * Logs the merge event and clears sharing mode. It then moves the folders on the IO dispatcher and
 * refreshes data. A positive result id leads to an optional backup and opening that document.
 */
package fileview.actions

import androidx.preference.PreferenceManager
import app.folder.cache.CachedFolder
import app.home2.moveFolders
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun mergeAndDeleteCoroutine(files: ArrayList<CachedFolder>, fragment: FileViewFragment) {
    fragment.analyticsUtils.logEvent("select_item", "mergePDF", null, "mergeAndDel")
    // Sharing mode is cleared before the move starts, whereas the keep variant clears it after the
    // refresh.
    fragment.viewModel.isSharing.value = false
    val result = withContext(Dispatchers.IO) {
        fragment.viewModel.moveFolders(
            files
        )
    }
    fragment.viewModel.refreshData()
    result.folder.id?.let {
        // A null, zero or negative id skips both the backup and opening the document.
        if (it > 0) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(fragment.sharedPrefs.context)
            // An unset cloudAutoBackup preference reads as false, so no backup is scheduled.
            val alive = prefs.getBoolean("cloudAutoBackup", false)
            if (alive) {
                fragment.workScheduler.scheduleBackup(it)
            }
            fragment.openDocument(it, false)
        }
    }
}
