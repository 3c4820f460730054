package app.documents

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Refreshing only delegates to saveToGallery and reloads nothing else here.
 */
suspend fun DocumentsViewModel.refreshFilesCoroutine() { saveToGallery() }

/** refreshFilesCoroutine as the coroutine block that the page screen's result callback launches. */
class RefreshFilesCoroutine(private val viewModel: DocumentsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { viewModel.refreshFilesCoroutine() }
}
