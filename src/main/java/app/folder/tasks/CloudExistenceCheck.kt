/*
 * Checks whether a cached folder exists in the cloud and posts it to documentsLiveData when it
 * does. Either way, it then deducts the folder's size from the stored cloud total and clears
 * loading.
 */
package app.folder.tasks

import app.folder.cache.CachedFolder
import mironor.scanner.docs.core.data.entities.BooleanResponse

suspend fun CloudExistenceCheck(
    viewModel: FolderViewModel,
    cachedFolder: CachedFolder
): Boolean {
    val resi = viewModel.cloudFileChecker.check(cachedFolder)
    var exists = false

    // A null response or null data leaves exists false, but the size update and the loading reset
    // below still run.
    resi?.data?.run {
        if (this.exists) {
            viewModel.documentsLiveData.postValue(cachedFolder)
            exists = true
        }
    }
    val newSize = viewModel.sharedPrefs.getLongOr("cloudSizeCurrent") - cachedFolder.totalSize()
    // Never stored below zero. For example, 500 − 200 stores 300, while 200 − 500 stores 0.
    viewModel.sharedPrefs.putLong2(newSize.coerceAtLeast(0L), "cloudSizeCurrent")

    viewModel.isLoading.postValue(false)
    return exists
}
