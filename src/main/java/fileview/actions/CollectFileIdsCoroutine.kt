/*
 * Asks the fragment's view model for a share record for each folder and collects every non-null
 * result into idsList. It then switches to the main dispatcher to show the file menu with both
 * lists.
 */
package fileview.actions

import android.view.View
import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun collectFileIdsCoroutine(
    view: View,
    items: ArrayList<CachedFolder>,
    idsList: ArrayList<CachedFolder>,
    fragment: FileViewFragment
) {
    for (item in items) {
        // Folders with a null id are skipped, so idsList can end up shorter than items or empty.
        item.folder.id?.let {
            val idsCached = fragment.viewModel.fetchShareDocument(it, item.fileCount)
            if (idsCached != null) {
                idsList.add(idsCached)
            }
        }
    }
    withContext(Dispatchers.Main) { showFileMenuCoroutine(view, idsList, items, fragment) }
}
