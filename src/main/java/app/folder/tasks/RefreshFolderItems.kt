/*
 * Reloads the sorted folders on the IO dispatcher with the view model's sort field, order and
 * delete use case, keeping isLoading true meanwhile.
 */
package app.folder.tasks

import app.folder.cache.CachedFolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun refreshFolderItems(viewModel: FolderViewModel, folders: List<CachedFolder>) {
    viewModel.isLoading.value = true
    // These are read on the calling thread before the dispatcher switch.
    val sortField = viewModel.sortField
    val sortOrder = viewModel.sortOrder
    val deleteFoldersUseCase = viewModel.deleteFoldersUseCase
    withContext(Dispatchers.IO) {
        app.folder.tasks.loadSortedFolders(
            folders,
            deleteFoldersUseCase,
            sortField,
            sortOrder
        )
    }
    viewModel.isLoading.value = false
}
