/*
 * Fetches each folder by its id and file count, in order, and saves all fetched folders with one
 * call. It returns the Long from that save and keeps isLoading true meanwhile.
 */
package app.folder.tasks

import app.folder.cache.CachedFolder
import app.util2.AppHelpers

suspend fun buildPageList(
    viewModel: SharedLinkViewModel,
    items: MutableList<CachedFolder>
): Long {
    val savedPages = mutableListOf<CachedFolder>()
    viewModel.isLoading.value = true
    items.forEach { cachedFolder ->
        val toor = AppHelpers.folderId(cachedFolder.folder)
        val szFolder = cachedFolder.fileCount
        val files = viewModel.fetchDocumentUseCase.fetchFolder(toor, szFolder) as CachedFolder
        savedPages.add(files)
    }
    // Saving waits until every fetch is done. An empty items list still calls saveFolder with an
    // empty list.
    val filesList = viewModel.mergeDocumentAndKeepUseCase.saveFolder(savedPages)
    viewModel.isLoading.value = false
    return filesList
}
