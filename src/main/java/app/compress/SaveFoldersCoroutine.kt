/*
 * Saves cached folders one after another. Each folder's entries, name and password go, with the
 * shared naming and encryption options, to FolderSelectionCallback on the IO dispatcher. The
 * strings it returns are collected in input order, so an empty list gives an empty result.
 */
package app.compress

import app.folder.cache.CachedFolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveFoldersCoroutine(
    private val folders: List<CachedFolder>,
    private val viewModel: CompressPdfViewModel,
    private val nameSuffix: String,
    private val prefix2: String,
    private val suffix2: Boolean,
    private val encrypt2: Boolean
) {
    suspend fun save(): List<String> {
        val filteredFolders = ArrayList<String>()
        for (folder in folders) {
            val sortedFolder = folder.folder
            var entries = folder.entries
            // A folder without a display name throws here.
            var name = sortedFolder.displayName!!
            val folderPassword = sortedFolder.folderPassword
            val show = withContext(Dispatchers.IO, FolderSelectionCallback(
                viewModel,
                entries,
                nameSuffix,
                prefix2,
                name,
                suffix2,
                encrypt2,
                folderPassword,
            ))
            filteredFolders.add(show as String)
        }
        return filteredFolders
    }
}
