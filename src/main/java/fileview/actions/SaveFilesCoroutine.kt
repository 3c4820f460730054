/*
 * Exports one folder through SaveFoldersAsImages on the main dispatcher, passes the returned
 * strings to the media scanner, then shows a saved-files snackbar.
 */
package fileview.actions

import app.folder.cache.CachedFolder
import app.home2.SaveFoldersAsImages
import app.util.MediaFilesHelper as MediaScanUtils
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mironor.scanner.docs.pdf.R

suspend fun SaveFilesCoroutine(
    document: CachedFolder,
    fragment: FileViewFragment
) {
    val items = ArrayList<CachedFolder>()
    items.add(document)
    val viewModel = fragment.viewModel
    val result = withContext(Dispatchers.Main) {
        SaveFoldersAsImages(viewModel, items)()
    }
    val activity = fragment.requireActivity()
    // A return value that is not an ArrayList throws ClassCastException before any snackbar
    // appears.
    MediaScanUtils.scanFiles(activity, (result as ArrayList<String?>).toTypedArray())
    val message = fragment.getString(R.string.toast_file_save_mironor)
    FileViewFragment.showSnackbar(fragment, message)
}
