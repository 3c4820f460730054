/*
 * Copies the cached folder with duplicate, then on the main thread runs
 * DocumentActionContinuation's invokeSuspend once with that copy and the adapter.
 */
package app.folder.tasks

import app.folder.cache.CachedFolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ItemFetchCoroutine(
    cachedFolder: CachedFolder,
    fileFolderListAdapter: FileFolderListAdapter
) {
    val duplicate = cachedFolder.duplicate()
    withContext(Dispatchers.Main) {
        DocumentActionContinuation(duplicate, fileFolderListAdapter, null).invokeSuspend(Unit)
    }
}
