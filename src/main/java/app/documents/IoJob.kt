package app.documents

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * What DocumentsViewModel.runOnIo runs on the IO dispatcher: the same refresh of the copy-OCR
 * limit as InitJob (CopyOcrCoroutine2), for a caller that waits for it.
 */
class IoJob(private val viewModel: DocumentsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.CopyOcrCoroutine2()
    }
}
