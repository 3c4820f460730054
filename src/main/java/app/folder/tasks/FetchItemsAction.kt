package app.folder.tasks

import app.folder.cache.CachedFolder

class FetchItemsAction(
    private val folderViewModel: FolderViewModel,
    private val allDocsList: ArrayList<CachedFolder>,
    private val folderName: String,
) {
    /**
     * Saves all documents' pages as images under one folder name and returns their paths.
     */
    suspend operator fun invoke(): ArrayList<String?> {
        folderViewModel.isLoading.j(true)
        val imagePaths = folderViewModel.saveAsImagesUseCase.execute(allDocsList, folderName)
        folderViewModel.isLoading.j(false)
        return imagePaths
    }
}
