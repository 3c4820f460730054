/*
 * Runs as a WorkManager coroutine job that flushes stored events through an Uploader on the IO
 * dispatcher.
 */
package com.dorvador.sdk.mediation.analytics.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class EventLoggerWorker(context: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters) {

    private val clockLazy by lazy { Clock(context) }
    private val eventStoreLazy by lazy { EventStore() }
    private val uploaderLazy by lazy { Uploader(context) }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            uploaderLazy.flush(eventStoreLazy, clockLazy)
            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }

}
