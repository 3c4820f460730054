/*
 * Runs fetchFolderNames on the IO dispatcher, passing displayName as its dir and the downloads
 * path as its filesUtil, with isProcessing set around the work.
 */
package app.folders

import app.config.getDownloadsPath
import app.folder.cache.CachedFolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SearchViewModel.loadFolders(
    folders: ArrayList<CachedFolder>,
    displayName: String,
    encrypt: Boolean,
    isShare: Boolean,
): ArrayList<String> {
    isProcessing.value = true
    val newList = withContext(Dispatchers.IO) {
        fetchFolderNames(folders, displayName, getDownloadsPath(), encrypt, isShare)
    }
    isProcessing.value = false
    return newList
}
