/*
 * Exports the entries of allDocsList as images into a gallery folder named folderName and returns
 * their paths, with the view model's isLoading flag raised while the export runs.
 */
package app.folder.tasks

import app.folder.cache.CachedFolder

class FetchItemsAction(
    private val folderViewModel: SharedLinkViewModel,
    private val allDocsList: ArrayList<*>,
    private val folderName: String,
) {
    suspend operator fun invoke(): ArrayList<String?> {
        folderViewModel.isLoading.postValue(true)
        val imagePaths = folderViewModel.saveImagesToGalleryUseCase.exportImages(allDocsList, folderName) as ArrayList<String?>
        folderViewModel.isLoading.postValue(false)
        return imagePaths
    }
}
