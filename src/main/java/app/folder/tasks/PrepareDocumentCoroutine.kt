/*
 * Duplicates the cached folder, then delivers the copy to the listener on the main dispatcher so
 * the callback can touch UI.
 */
package app.folder.tasks

import app.folder.cache.CachedFolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PrepareDocumentCoroutine(val mDocument: CachedFolder, val mItemListener: FolderItemListener) {

    suspend fun run() {
        val document = mDocument.duplicate()
        withContext(Dispatchers.Main) {
            mItemListener.onItemPrepared(document)
        }
    }

}
