/*
 * Loads the images of one folder on the IO dispatcher, shares the resulting file paths and shows a
 * saved-file message.
 */
package app.folder.tasks

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.folder.FolderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveDocumentsCoroutine(document: CachedFolder, activity: FolderActivity) {
    // The list holds only this folder, which fits the list parameter of loadFolderImagesAction.
    val documents: MutableList<CachedFolder?> = ArrayList()
    documents.add(document)
    val viewModel = activity.viewModel
    val files = withContext(Dispatchers.IO) {
        loadFolderImagesAction(viewModel, documents)
    }
    shareFiles(activity, files.toTypedArray<String>())
    FolderActivity.showMessage(activity, activity.getString(R.string.toast_file_save_mironor))
}
