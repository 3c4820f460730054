/*
 * Starts one child coroutine per backup in the receiver scope and returns each page id with its
 * upload result, in the same order as the input.
 */
package app.mironor.ksearch.common

import app.mironor.ksearch.ocr.OcrBackup
import mironor.scanner.docs.core.data.entities.BooleanResponse
import mironor.scanner.docs.core.data.entities.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.backupOcrAll(
    worker: OcrUploadWorker,
    backups: List<OcrBackup>
): List<Pair<Long?, Result<BooleanResponse?>>> {
    val deferredList = backups.map { backup ->
        async {
            backupOcrItem(worker, backup)
        }
    }

    // If any upload throws, awaitAll rethrows it and the other uploads still running are
    // cancelled.
    return deferredList.awaitAll()
}
