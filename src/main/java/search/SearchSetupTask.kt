package search

import app.folders.searchInitTask
import kotlinx.coroutines.CoroutineScope
import mironor.scanner.docs.pdf.ui.search.SearchActivity
import kotlin.coroutines.Continuation

/**
 * The search screen's set-up, launched from onCreate in its lifecycle scope: searchInitTask
 * (result launcher, drive and backup checks, the results adapter, the listeners and observers).
 */
class SearchSetupTask(
    private val activity: SearchActivity,
    completion: Continuation<Unit>? // passed by the caller; not needed here
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        searchInitTask(activity)
    }
}
