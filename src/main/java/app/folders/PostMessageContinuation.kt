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

/** The super search's availability (SearchAvailabilityJob), re-read before the query is re-posted. */
internal suspend fun searchAvailabilityJob(viewModel: SearchViewModel) = SearchAvailabilityJob(viewModel).update()

/**
 * The search screen's return from the plans screen (SearchResultCallback 0): postMessage as the
 * block that SearchResultCallback launches in the view model's scope.
 */
class PostMessageContinuation(
    private val viewModel: SearchViewModel,
    private val message: String,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.postMessage(message)
}
