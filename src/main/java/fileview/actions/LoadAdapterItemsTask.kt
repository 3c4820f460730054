/*
 * Entry coroutine for a file-view action. If the fragment's selection check with a count of 1
 * passes, it takes the adapter's sorted items. It then hands them, with an empty output list, to
 * LoadSelectedDocsTask on the IO dispatcher.
 */
package fileview.actions

import android.view.View
import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadAdapterItemsTask(
    private val fragment: FileViewFragment,
    private val view: View
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The launch-block form the file view's click listener builds (Java).
    constructor(fragment: FileViewFragment, view: View, completion: kotlin.coroutines.Continuation<*>?) : this(fragment, view)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // Returns without doing anything when the selection check fails.
        if (!fragment.checkSelectionCount(1)) return
        val items = fragment.fileListAdapter.getSortedItems()
        val outputList = mutableListOf<CachedFolder>()
        withContext(Dispatchers.IO) {
            LoadSelectedDocsTask(view, items, outputList, fragment).run()
        }
    }
}
