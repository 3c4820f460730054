/*
 * Wraps the save-document use case's folder update in the view model's loading flag and returns
 * the result as a CachedFolder.
 */
package app.pdftools

import app.folder.cache.CachedFolder
import app.folder.cache.FileEntry

suspend fun PdfToolsViewModel.createFolderJob(
    list: List<CachedFolder>,
    selectedPageList: List<FileEntry>,
    folderName: String,
    selectedFolderId: Long,
    newPathAdded: Boolean,
    isLengthEqualToOne: Int,
    isUpdateFolder: Int
): CachedFolder {
    loadingState.value = true
    // The cast throws unless the use case returns a CachedFolder.
    val result = saveDocumentUseCase.updateFolder(
        list,
        selectedPageList,
        folderName,
        selectedFolderId,
        newPathAdded,
        isLengthEqualToOne,
        isUpdateFolder
    ) as CachedFolder
    loadingState.value = false
    return result
}
