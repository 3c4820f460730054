/*
 * Restores saved OCR text from remote backups as a background job. doWork asks OcrRepository for
 * the entries to restore and fetches their backups in chunks of ten, with at most eight fetches
 * running at once. It then matches each returned backup to a local file and folder by name through
 * DocumentRepository and stores the deserialized text. Start and finish are each reported to
 * AnalyticsTracker.
 */
package app.mironor.ksearch.common

import app.config.AnalyticsTracker
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.mironor.ksearch.ocr.OcrRepository
import app.mironor.ksearch.ocr.OcrText
import mironor.scanner.docs.pdf.MironorApp
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import app.module.DocumentRepository

class OcrRestoreWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    lateinit var ocrRepository: OcrRepository
    lateinit var documentRepository: DocumentRepository
    lateinit var analyticsUtils: AnalyticsTracker

    /**
     * Caps concurrent backup fetches at eight; any further chunks wait until a permit frees up.
     */
    private val semaphore =
        Semaphore(8)

    init {
        val appComponent = MironorApp.appComponent
        ocrRepository = appComponent.appComponent.createOcrRepository()
        documentRepository = appComponent.appComponent.documentsRepositoryProvider.get() as DocumentRepository
        appComponent.appComponent.firebaseAnalyticsProvider.get()
        analyticsUtils = appComponent.appComponent.createAnalyticsTracker()
    }

    override suspend fun doWork(): Result {
        analyticsUtils.trackEvent("worker_events", "ocr_restore_worker", null, "started")

        val list = ocrRepository.getOcrsToRestore()

        if (list.isEmpty()) {
            return Result.success()
        }

        val start = System.currentTimeMillis()
        val listUnafected =
            coroutineScope {
                // Splits the list into groups of ten, with one fetch per group: 25 entries give
                // chunks of 10, 10 and 5, so three fetches.
                list.chunked(10).map { chunk ->
                    async { semaphore.withPermit { ocrRepository.fetchOcrBackups(chunk) } }
                }.awaitAll()
            }.filter { it.data?.fileList != null }
                .map { it.data?.fileList!! }

        for (listRestored in listUnafected) {


            for (ocrBackup in listRestored) {

                val origFileName = ocrBackup?.fileName
                val origFolderName = ocrBackup?.folderName
                val origSerializedText = ocrBackup?.serializedText

                if (origFileName == null || origFolderName == null || origSerializedText == null) {
                    // Value was null, so we move on
                    continue
                }

                // Lookups go by name, so a backup is matched to whatever local file and folder
                // currently carry those names.
                val file = documentRepository.getFileByName(origFileName)
                val fileId = file?.id
                val folderId = documentRepository.getFolderByName(origFolderName)?.id
                if (folderId == null || fileId == null) {
                    // File or folder no longer exists locally, so we move on
                    continue
                }
                val text = OcrText.deserialize(origSerializedText)

                ocrRepository.saveOcrText(folderId, fileId, text)
            }
        }

        // Integer division truncates, so 1999 ms is reported as 1 second.
        val timeTakenInSeconds =
            (System.currentTimeMillis() - start) / 1000
        analyticsUtils.trackEvent(
            "worker_events",
            "running_ocr_restore_worker",
            null,
            "${timeTakenInSeconds}|${list.size}"
        )
        return Result.success()
    }
}
