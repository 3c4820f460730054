package app.documents

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The job that DocumentsViewModel starts on the IO dispatcher as soon as it exists: it reads the
 * copy-OCR limit once, so that `busy` tells whether the page text may be copied (CopyOcrCoroutine2).
 * The continuation argument is the decompiled lambda's completion and is not kept.
 */
class InitJob(private val viewModel: DocumentsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.CopyOcrCoroutine2()
    }
}
