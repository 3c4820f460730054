/*
 * Runs OCR on files that have not yet been indexed and reports how long it took. Dependencies are
 * resolved at the start of doWork rather than in an init block. The ids of unindexed files are
 * collected and handed to OcrHelper in one call. The elapsed time, the number of ids and the total
 * file count are then sent to AnalyticsTracker.
 */
package app.mironor.ksearch.common

import app.config.AnalyticsTracker
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.mironor.ksearch.ocr.OcrHelper
import mironor.scanner.docs.pdf.MironorApp
import app.module.DocumentRepository

class OcrSaveIndexWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {
    lateinit var documentRepository: DocumentRepository
    lateinit var ocrHelper: OcrHelper
    lateinit var analyticsUtils: AnalyticsTracker
    lateinit var documentsRepository: DocumentRepository

    override suspend fun doWork(): Result {
        val component =
            MironorApp.appComponent
        documentRepository = component.appComponent.documentsRepositoryProvider.get() as DocumentRepository
        ocrHelper = component.appComponent.ocrHelperProvider.get() as OcrHelper
        analyticsUtils = component.appComponent.createAnalyticsTracker()
        documentsRepository = component.appComponent.documentsRepositoryProvider.get() as DocumentRepository
        analyticsUtils.trackEvent(
            "worker_events",
            "ocr_worker",
            null,
            "started"
        )

        // get files whose ocr is yet to do
        val files = documentRepository.filesDao.getFilesNotIndexed()

        val fileIds = mutableListOf<Long>()

        for (file in files) {
            // Files without an id are skipped, so they never reach OCR.
            file.id?.let { fileIds.add(it) }
        }

        // if there are no files which are to index, return successful
        if (fileIds.isEmpty()) {
            // With nothing to index, the job ends before any timing or completion analytics.
            return Result.success()
        }
        val startTime = System.currentTimeMillis()
        // run ocr in background
        ocrHelper.runOcrInBackground(fileIds)
        // Counts the seconds spent in the runOcrInBackground call, truncated by integer division.
        val totalTime: Long = (System.currentTimeMillis() - startTime) / 1000
        val filesCount = documentsRepository.countFiles()
        analyticsUtils.trackEvent(
            "worker_events",
            "running_ocr_worker",
            null,
            "$totalTime|${fileIds.size}|$filesCount"
        )
        // The flag is true only above 50 files: 50 gives false and 51 gives true.
        val superSearch = filesCount > 50
        analyticsUtils.trackEvent(
            "worker_events",
            "super_search_enabled",
            null,
            superSearch.toString()
        )

        return Result.success()
    }
}
