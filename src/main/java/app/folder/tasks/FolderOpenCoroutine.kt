/*
 * Looks up the folder whose id the intent carries, runs updateFolders on the IO dispatcher with
 * the view model's timestamp, then calls refreshIfNeeded once that work ends.
 */
package app.folder.tasks

import android.content.Intent
import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun folderOpen(activity: FolderActivity, data: Intent?) {
    // A missing intent or extra gives id -1, and a null folder then throws at the !! below.
    var cachedFolder = activity.viewModel.refreshShareLinkFlags(data?.getLongExtra("id", -1L) ?: -1L, 10)
    var foldersToUpdate = arrayListOf<CachedFolder>(cachedFolder!!)
    var currentPass = activity.viewModel.timestamp
    withContext(Dispatchers.IO) {
        updateFolders(activity.viewModel, foldersToUpdate, currentPass)
    }
    activity.viewModel.refreshIfNeeded()
}
