/*
 * Duplicates the item, then on the main thread invokes ShowRenameDialogContinuation's
 * invokeSuspend once with the copy and the adapter.
 */
package app.folder.tasks

import app.folder.cache.CachedFolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ItemProcessCoroutine(item: CachedFolder, fileFolderListAdapter: FileFolderListAdapter) {
    val duplicate = item.duplicate()

    withContext(Dispatchers.Main) {
        ShowRenameDialogContinuation(duplicate, fileFolderListAdapter, null).invokeSuspend(Unit)
    }
}
