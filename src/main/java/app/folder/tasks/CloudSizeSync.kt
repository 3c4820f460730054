/*
 * Checks whether the folder exists in the cloud and marks it in the folder cache if so. It then
 * lowers the stored cloud size by the folder's total size, deletes its shared links and clears
 * loading.
 */
package app.folder.tasks

import app.folder.cache.CachedFolder
import app.util2.AppHelpers
import mironor.scanner.docs.core.data.entities.BooleanResponse

suspend fun cloudSizeSync(viewModel: FolderViewModel, folder: CachedFolder): Boolean {
    val response = viewModel.deleteDocumentFromCloudUseCase.check(folder)
    // A null response or data of another type counts as not existing.
    val exists = (response?.data as? BooleanResponse)?.exists == true
    if (exists) {
        viewModel.folderCache.markFolderForCloud(folder)
    }
    viewModel.run {
        val cloudSize = AppHelpers.getLong(sharedPrefs, "cloudSizeCurrent")
        val newCloudSize = cloudSize - folder.totalSize()
        // Never written below zero; 500 minus a 600 folder stores 0.
        sharedPrefs.putLong2(newCloudSize.coerceAtLeast(0L), "cloudSizeCurrent")
    }
    val folderId = slowFolderId(folder.folder)
    viewModel.sharedLinksDao.deleteByFridAndAll(folderId)
    viewModel.isLoading.value = false
    return exists
}
