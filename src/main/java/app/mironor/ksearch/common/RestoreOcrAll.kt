/*
 * Restores OCR text with one child coroutine per chunk in the receiver scope, and returns every
 * chunk's result in chunk order once all have finished.
 */
package app.mironor.ksearch.common

import app.mironor.ksearch.ocr.OcrResponse
import mironor.scanner.docs.core.data.entities.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.restoreOcrAll(
    worker: OcrRestoreWorker,
    chunks: List<List<PageContentTextModel>>
): List<Result<OcrResponse?>> {
    val deferredList = chunks.map { chunk ->
        async {
            restoreOcrChunk(worker, chunk)
        }
    }

    return deferredList.awaitAll()
}
