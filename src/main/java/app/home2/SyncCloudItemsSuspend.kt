/*
 * Marks syncing, runs LoadSortedFoldersCoroutine over the given links with the view model's sort
 * settings on the IO dispatcher, and posts isSyncing false only after that block returns.
 */
package app.home2

import folders.LoadSortedFoldersCoroutine
import mironor.scanner.docs.core.data.entities.SharedLink

suspend fun syncCloudItemsSuspend(viewModel: HomeViewModel, list: List<SharedLink?>) {
    viewModel.isSyncing.postValue(true)
    kotlinx.coroutines.withContext(
        kotlinx.coroutines.Dispatchers.IO,
        LoadSortedFoldersCoroutine(
            list,
            viewModel.deleteFoldersUseCase,
            viewModel.sortBy,
            viewModel.sortOrder,
            null
        ) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
    )
    viewModel.isSyncing.postValue(false)
}
