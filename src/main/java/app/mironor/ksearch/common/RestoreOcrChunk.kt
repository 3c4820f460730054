/*
 * Wraps one chunk in an OcrResponse and restores it while holding worker.gate, which is released
 * even on failure.
 */
package app.mironor.ksearch.common

import app.mironor.ksearch.ocr.OcrResponse
import mironor.scanner.docs.core.data.entities.Result

internal suspend fun restoreOcrChunk(worker: OcrRestoreWorker, chunk: List<PageContentTextModel>): Result<OcrResponse?> {
    worker.gate.acquire()
    try {
        return worker.ocrRepository.restore(OcrResponse(chunk))
    } finally {
        worker.gate.release()
    }
}
