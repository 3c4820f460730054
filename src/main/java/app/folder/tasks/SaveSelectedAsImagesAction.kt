/*
 * Saves every page of the selected folders as gallery images, makes them visible to the media
 * scanner and shows a confirmation message. Selection mode ends first. LoadFolderImagesAction then
 * runs on the IO dispatcher, and its returned paths are scanned before the message appears.
 */
package app.folder.tasks

import app.folder.cache.CachedFolder
import app.util.MediaFilesHelper
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mironor.scanner.docs.pdf.R

class SaveSelectedAsImagesAction(
    private val allDocsList: ArrayList<CachedFolder>,
    private val folderActivity: FolderActivity,
) {
    suspend operator fun invoke() {
        folderActivity.viewModel.isSelectionMode.setValue(false)
        val loadFolderImagesAction = LoadFolderImagesAction(folderActivity.viewModel, allDocsList)
        val arrayList = withContext(Dispatchers.IO) {
            loadFolderImagesAction()
        }
        MediaFilesHelper.scanFiles(
            folderActivity,
            arrayList.toTypedArray()
        )
        // toast text for saved files
        FolderActivity.showMessage(
            folderActivity,
            folderActivity.getString(R.string.toast_file_save_mironor)
        )
    }
}
