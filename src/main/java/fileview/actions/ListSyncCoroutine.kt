/*
 * Hands the folder list straight to the view model's processDocumentList, on the caller's
 * dispatcher.
 */
package fileview.actions

import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment

suspend fun listSyncCoroutine(files: ArrayList<CachedFolder>, fragment: FileViewFragment) {
    fragment.viewModel.processDocumentList(files)
}
