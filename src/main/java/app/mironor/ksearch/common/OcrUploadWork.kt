/*
 * Runs one OCR upload pass. It logs a start event, fetches the pending backups and uploads them
 * all concurrently. Each page whose response reads "success" in any letter case gets an OCR status
 * update through the document DAO. The pass then logs elapsed time and item count and returns
 * u_2.b().
 */
package app.mironor.ksearch.common

import android.util.Log
import androidx.work.u_2
import dao.DocumentDaoImpl
import dao.UpdateOcrStatusCallable
import mironor.scanner.docs.core.data.entities.BooleanResponse
import mironor.scanner.docs.core.data.entities.Result
import kotlinx.coroutines.coroutineScope

internal suspend fun ocrUploadWork(worker: OcrUploadWorker): u_2 {
    worker.analyticsUtils.trackEvent(
        "worker_events",
        "ocr_upload_worker",
        null,
        "started"
    )

    val ocrList = worker.ocrRepository.getOcrsToBackup()
    // With nothing pending, the pass returns early and logs no timing event.
    if (ocrList.isEmpty()) {
        return u_2.b()
    }

    val startTime = System.currentTimeMillis()

    var updatedOcrIdList: List<Pair<Long?, Result<BooleanResponse?>>> =
        coroutineScope { backupOcrAll(worker, ocrList) }

    updatedOcrIdList.forEach {
        val result = it.second
        val pageId = it.first

        // Null data or a null response gives null here, which never equals "success", so that page
        // is left untouched.
        val responseString: String? = result.data?.response?.lowercase()

        if (responseString == "success") {
            // Successful results with a null page id are skipped.
            pageId?.let { id ->
                // Update the page's OCR status through the document DAO
                val documentDao = worker.documentRepository.documentDao as DocumentDaoImpl
                N1.f_2.c(documentDao.database, UpdateOcrStatusCallable(documentDao, id))
                Log.d("OcrOnCloud", "updateOcrStatus for pageId: $id")
            }
        }
    }

    // Whole seconds and item count joined by a pipe, e.g. 2500 ms for 3 items gives "2|3".
    var difference = "${(System.currentTimeMillis() - startTime) / 1000}|${ocrList.size}"
    worker.analyticsUtils.trackEvent(
        "worker_events",
        "running_ocr_upload_worker",
        null,
        difference
    )

    return u_2.b()
}
