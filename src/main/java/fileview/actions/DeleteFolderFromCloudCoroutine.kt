/*
 * Asks the fragment's view model to refresh the folder and logs the delFolderFromCloud analytics
 * event for the cloud icon.
 */
package fileview.actions

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment

suspend fun deleteFolderFromCloud(folder: CachedFolder, fragment: FileViewFragment) {
    val shouldTrack = fragment.viewModel.refreshDocument(folder)
    // Only a true result tracks; false or null skips the event.
    if (shouldTrack == true) {
        fragment.analyticsUtils.trackEvent("select_item", "delFolderFromCloud", null, "cloudIcon")
    }
}
