/*
 * Fetches each cached folder again by its id and file count and collects them in the list returned
 * when loading is switched on. It saves them together and returns the resulting Long.
 */
package app.home2

import app.folder.cache.CachedFolder
import app.util.MapUtils
import app.util2.AppHelpers

internal suspend fun HomeViewModel.computeSizes(list: List<CachedFolder>): Long {
        val entries = MapUtils.toggleLoading<CachedFolder>(loadingState, true)
        for (i in 0..list.size-1) {
            val folderId = AppHelpers.folderId(list[i].folder)
            entries.add((fetchDocumentUseCase.fetchFolder(folderId, list[i].fileCount) as CachedFolder?)!!)
        }
        val totalSize = mergeDocumentAndKeepUseCase.saveFolder(entries)
        loadingState.value = false
        return totalSize
    }
