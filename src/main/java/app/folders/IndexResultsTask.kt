package app.folders

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by the super search (ActionHandler) once its phrase matched some document: counts the use
 * against the plan's super search limit (SuperSearchTracker).
 */
class IndexResultsTask(
    private val viewModel: SearchViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        superSearchTracker(viewModel)
    }
}
