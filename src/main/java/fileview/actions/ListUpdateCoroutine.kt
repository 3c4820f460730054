/*
 * Passes the folders unchanged to the view model's processDocumentList, without switching
 * dispatcher.
 */
package fileview.actions

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment

suspend fun listUpdateCoroutine(files: ArrayList<CachedFolder>, fragment: FileViewFragment) {
    fragment.viewModel.processDocumentList(files)
}
