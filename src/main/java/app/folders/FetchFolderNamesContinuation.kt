/*
 * Exports each folder's entries as one PDF through preparePdfFromPagesUseCase, passing dir,
 * filesUtil, the folder's display name and password, and the encrypt and share flags. The result
 * list keeps one string per folder, in input order, and isProcessing is cleared once all exports
 * finish.
 */
package app.folders

import app.folder.cache.CachedFolder
import app.util.MapUtils
import androidx.lifecycle.MutableLiveData

internal suspend fun SearchViewModel.fetchFolderNames(
    folders: ArrayList<CachedFolder>,
    dir: String,
    filesUtil: String?,
    encrypt: Boolean,
    isShare: Boolean,
): ArrayList<String> {
    val newList = MapUtils.createLoadingList<String>(isProcessing as MutableLiveData<Boolean>, true)
    folders.forEach {
        newList.add(
            preparePdfFromPagesUseCase.exportPdf(
                it.entries,
                dir,
                filesUtil,
                it.folder.displayName!!,
                encrypt,
                isShare,
                it.folder.folderPassword,
            ) as String,
        )
    }
    isProcessing.value = false
    return newList
}
