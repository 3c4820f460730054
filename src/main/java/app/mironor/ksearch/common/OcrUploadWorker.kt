/*
 * Uploads pending OCR data as a background job by delegating to OcrRepository.uploadPending on the
 * IO dispatcher. Its dependencies are resolved from the app component when the worker is
 * constructed.
 */
package app.mironor.ksearch.common

import app.config.AnalyticsTracker
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.mironor.ksearch.ocr.OcrRepository
import mironor.scanner.docs.pdf.MironorApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import app.module.DocumentRepository

/**
 * Its properties are assigned in init, so they are set before WorkManager calls doWork.
 */
class OcrUploadWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {
    private val semaphore =
        Semaphore(8)
    lateinit var ocrRepository: OcrRepository
    lateinit var documentRepository: DocumentRepository
    lateinit var analyticsUtils: AnalyticsTracker

    init {
        val component =
            MironorApp.appComponent
        ocrRepository = component.appComponent.createOcrRepository()
        documentRepository = component.appComponent.documentsRepositoryProvider.get() as DocumentRepository
        component.appComponent.firebaseAnalyticsProvider.get()
        analyticsUtils = component.appComponent.createAnalyticsTracker()
    }

    /**
     * The job reports success once uploadPending returns; an exception thrown by that call
     * propagates out of doWork instead.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        ocrRepository.uploadPending()
        Result.success()
    }
}
