/*
 * Checks the selection limit for the folder adapter's current selection and, if the check passes,
 * hands the selected folders to ResolveFolderItemsAction on the IO dispatcher.
 */
package app.folder.tasks

import android.view.View
import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrepareFolderItemsAction(
    private val folderActivity: FolderActivity,
    private val view: View,
) {
    suspend operator fun invoke() {
        if (folderActivity.checkSelectionLimit(1)) {
            val selectedFolders =
                folderActivity.fileFolderListAdapter.getSelectedFolders()
            // boxList starts empty here and is filled by ResolveFolderItemsAction before its
            // contents are shown in the folder dialog.
            val boxList = ArrayList<CachedFolder>()
            withContext(Dispatchers.IO) {
                ResolveFolderItemsAction(
                    view,
                    selectedFolders,
                    boxList,
                    folderActivity
                )()
            }
        }
    }
}
