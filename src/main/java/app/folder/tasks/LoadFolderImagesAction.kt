/*
 * Exports the entries of each folder in allDocsList as gallery images under that folder's display
 * name, collecting every resulting path in folder order. isLoading is raised before the loop and
 * lowered after it, and one analytics event is logged for each folder exported.
 */
package app.folder.tasks

import app.folder.cache.CachedFolder

class LoadFolderImagesAction(
    private val folderViewModel: SharedLinkViewModel,
    private val allDocsList: ArrayList<CachedFolder>,
) {
    suspend operator fun invoke(): ArrayList<String?> {
        folderViewModel.isLoading.postValue(true)
        val arrayList = ArrayList<String?>()
        for (cachedFolder in allDocsList) {
            arrayList.addAll(
                folderViewModel.saveImagesToGalleryUseCase.exportImages(
                    cachedFolder.entries,
                    cachedFolder.folder.displayName
                ) as Collection<String?>
            )
            folderViewModel.analyticsUtils.logEvent("select_item", "saveFolderAsImage")
        }
        folderViewModel.isLoading.postValue(false)
        return arrayList
    }
}
