package app.folders

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SearchViewModel.postMessage(message: String) {
    // searchQuery is set only after this IO work completes.
    withContext(Dispatchers.IO) {
        searchAvailabilityJob(this@postMessage)
    }
    searchQuery.value = message
}
