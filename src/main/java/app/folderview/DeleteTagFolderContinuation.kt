package app.folderview

import app.folder.cache.FolderRow
import mironor.scanner.docs.pdf.ui.home.fragments.folderview.FolderViewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FolderViewFragment.deleteTagFolder(folderTobeDeleted: ArrayList<FolderRow>) {
    withContext(Dispatchers.IO) {
        viewModel.syncCloudItems(folderTobeDeleted)
    }
    // Refresh comes after syncCloudItems is handed the folders, so the reload follows the
    // deletion.
    viewModel.refreshData()
    appDependency.trackEvent(
        "select_item", "delTagFolder", null,
        null
    )
}
