package app.home2

import app.folder.cache.CachedFolder

/**
 * Exports the images of every cached folder and tracks each export.
 *
 * @param cachedFolders Folders whose images should be exported.
 *
 * @return The combined results of all exports.
 */
class SaveFoldersAsImages(
    private val viewModel: HomeViewModel,
    private val cachedFolders: java.util.ArrayList<CachedFolder>
) {
    /**
     * Results are appended folder by folder in list order. An empty list gives an empty result.
     */
    suspend operator fun invoke() : java.util.ArrayList<*>{
        viewModel.isLoading.value = true
        val result = ArrayList<Any?>()

        cachedFolders.forEach {
            // A folder with a null display name throws here and stops the loop.
            result.addAll(viewModel.saveImagesToGalleryUseCase.exportImages(it.entries, it.folder.displayName!!) as java.util.ArrayList<*>)
            viewModel.analyticsUtils.trackEvent("select_item", "saveFolderAsImage")
        }
        viewModel.isLoading.value = false

        return result
    }

}
