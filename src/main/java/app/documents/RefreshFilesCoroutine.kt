package app.documents

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Refreshing only delegates to saveToGallery and reloads nothing else here.
 */
class RefreshFilesCoroutine(private val viewModel: DocumentsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { viewModel.CopyOcrCoroutine2() }
}
