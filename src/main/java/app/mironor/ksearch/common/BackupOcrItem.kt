/*
 * Uploads one OCR backup while holding worker.gate and pairs the result with the backup's page id;
 * the finally block releases the gate even when the upload throws.
 */
package app.mironor.ksearch.common

import app.mironor.ksearch.ocr.OcrBackup
import mironor.scanner.docs.core.data.entities.BooleanResponse
import mironor.scanner.docs.core.data.entities.Result

internal suspend fun backupOcrItem(worker: OcrUploadWorker, backup: OcrBackup): Pair<Long?, Result<BooleanResponse?>> {
    worker.gate.acquire()
    try {
        val response = worker.ocrRepository.backup(backup)
        return Pair(backup.pageId, response)
    } finally {
        worker.gate.release()
    }
}
