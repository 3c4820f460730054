package app.home2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.config.getDownloadsPath

/**
 * Loads the items for the given folders while the loading indicator is shown.
 */
class FetchFilteredItems(
    private val viewModel: HomeViewModel,
    private val cachedFolders: java.util.ArrayList<*>,
    private val cloudDocs: String,
    private val isFormatted: Boolean,
    private val limit: Boolean
) {
    /**
     * Runs the work on the IO dispatcher.
     *
     * @return The list produced by the work.
     */
    suspend operator fun invoke() : java.util.ArrayList<*>{
        viewModel.isLoading.value = true
        try {
            // The path is resolved on the caller's dispatcher before the switch.
            val path = getDownloadsPath()
            // Only the fetch runs on IO, so both isLoading writes happen on the caller's dispatcher.
            val links = withContext(Dispatchers.IO) {
                viewModel.getFolderNames(cachedFolders as java.util.ArrayList<app.folder.cache.CachedFolder>, cloudDocs, path, isFormatted, limit)
            }
            return links
        } finally {
            viewModel.isLoading.value = false
        }
    }
}
