package app.folders

import app.folder.cache.CachedFolder
import app.util.MapUtils

internal suspend fun SearchViewModel.fetchFolderNames(
    folders: ArrayList<CachedFolder>,
    dir: String,
    filesUtil: String?,
    encrypt: Boolean,
    isShare: Boolean,
): ArrayList<String> {
    val newList = MapUtils.createLoadingList(isProcessing, true)
    folders.forEach {
        // Adds exactly one exported path per folder, in input order.
        newList.add(
            preparePdfFromPagesUseCase.exportPdf(
                it.entries,
                dir,
                filesUtil,
                it.folder.displayName!!,
                encrypt,
                isShare,
                it.folder.folderPassword,
            ),
        )
    }
    isProcessing.value = false
    return newList
}
