package app.home2

/**
 * Exports the given items under [displayName] while the loading indicator is shown.
 *
 * @param cachedFolders Items to export.
 * @param displayName Name passed on to the export.
 *
 * @return The exported results.
 */
class LoadFolderItems(
    private val viewModel : HomeViewModel,
    private val cachedFolders: java.util.ArrayList<*>,
    private val displayName: String
) {

    suspend operator fun invoke() : java.util.ArrayList<*>{
        viewModel.isLoading.value = true
        // No dispatcher switch happens here. The export runs on whatever dispatcher the calling
        // coroutine uses.
        val exportedImages = viewModel.saveImagesToGalleryUseCase.exportImages(cachedFolders, displayName)
        viewModel.isLoading.value = false
        return exportedImages as java.util.ArrayList<*>
    }

    /** The same step under the name ScanCompleteTask calls it by. */
    @Suppress("UNCHECKED_CAST")
    suspend fun run(): java.util.ArrayList<String> = invoke() as java.util.ArrayList<String>
}
