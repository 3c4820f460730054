/*
 * Runs a RenameDocumentAction built from the view model, folder and query as a suspend block on
 * the IO dispatcher, so its work stays off the main thread.
 */
package fileview.actions

import app.folder.cache.CachedFolder
import app.home2.RenameDocumentAction
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun searchByName(query: String, fragment: FileViewFragment, folder: CachedFolder) {
    withContext(Dispatchers.IO) {
        (RenameDocumentAction(fragment.viewModel, folder, query, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?).invoke(this)
    }
}
