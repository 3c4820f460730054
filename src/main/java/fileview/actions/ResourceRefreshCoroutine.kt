/*
 * Calls folder.duplicate(), then constructs a BitmapTask from that result and the callback on the
 * main dispatcher, discarding the object.
 */
package fileview.actions

import app.folder.cache.CachedFolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun refreshResource(folder: CachedFolder, callback: BankSelectCallback) {
    val duplicateFolder = folder.duplicate()
    withContext(Dispatchers.Main) {
        BitmapTask(duplicateFolder, callback)
    }
}
