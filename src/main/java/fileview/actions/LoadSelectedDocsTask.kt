/*
 * Resolves each cached folder to its share document off the main thread. It then switches to Main
 * to run the move dialog coroutine with a copy of the results.
 */
package fileview.actions

import android.view.View
import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadSelectedDocsTask(
    private val view: View,
    private val items: List<CachedFolder>,
    private val outputList: MutableList<CachedFolder>,
    private val fragment: FileViewFragment
) {
    suspend fun run() {
        for (item in items) {
            // Items with no folder id, or whose document cannot be fetched, are skipped silently,
            // so the dialog may get fewer entries than were selected.
            val id = item.folder.id ?: continue
            val doc = fragment.viewModel.fetchShareDocument(id.toLong(), item.fileCount) ?: continue
            outputList.add(doc)
        }
        withContext(Dispatchers.Main) {
            (ShowMoveDialogCoroutine(fragment, view, ArrayList(outputList), null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?).invoke(this)
        }
    }
}
