/*
 * Reads the adapter's sorted items and collects share records for them on the IO dispatcher into a
 * fresh list. That step ends by showing the file menu on main. LoadFileListCoroutine wraps this as
 * a suspend function of a CoroutineScope.
 */
package fileview.actions

import android.view.View
import app.folder.cache.CachedFolder
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadFileListCoroutine(
    fragment: FileViewFragment,
    view: View
) {
    val result = fragment.fileListAdapter.getSortedItems()
    val idList: ArrayList<CachedFolder> = ArrayList()
    withContext(Dispatchers.IO) {
        collectFileIdsCoroutine(view, result, idList, fragment)
    }
}

/** loadFileListCoroutine as the launch block that the file view's click listener builds. */
class LoadFileListCoroutine(
    private val fragment: FileViewFragment,
    private val view: View,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Every call runs loadFileListCoroutine with the fragment and view given at construction.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadFileListCoroutine(fragment, view)
}
