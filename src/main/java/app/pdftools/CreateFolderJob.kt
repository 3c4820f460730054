package app.pdftools

import app.folder.cache.CachedFolder

suspend fun PdfToolsViewModel.createFolderJob(
    list: List<CachedFolder>,
    selectedPageList: List<CachedEntry>,
    folderName: String,
    selectedFolderId: Long,
    newPathAdded: Boolean,
    isLengthEqualToOne: Int,
    isUpdateFolder: Int
): CachedFolder {
    loadingState.value = true
    // Loading stays set while updateFolder runs; named arguments keep the two Int flags from being
    // swapped.
    val result = saveDocumentUseCase.updateFolder(
        list = list,
        selectedPageList = selectedPageList,
        folderName = folderName,
        selectedFolderId = selectedFolderId,
        newPathAdded = newPathAdded,
        isLengthEqualToOne = isLengthEqualToOne,
        isUpdateFolder = isUpdateFolder
    )
    loadingState.value = false
    return result
}
