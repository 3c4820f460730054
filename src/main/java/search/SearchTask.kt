package search

import app.folders.PostMessageContinuation
import app.folders.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The search screen's search of [query], launched off the main thread: the query is posted to the
 * view model as PostMessageContinuation does (the super search's availability re-read on IO, then
 * the query set, on the main thread, as searchQuery, from which searchResultsLive is derived).
 */
class SearchTask(
    private val viewModel: SearchViewModel,
    private val query: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            PostMessageContinuation(viewModel, query, null).invoke(this)
        }
    }
}
