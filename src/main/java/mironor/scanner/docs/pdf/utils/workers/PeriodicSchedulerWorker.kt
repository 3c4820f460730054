/*
 * Queues follow-up background jobs after an auth check and always reports success. On each run,
 * `doWork` checks the login state on the IO dispatcher. When the user is logged in, it queues
 * three cloud jobs that need a network: `UploadWorker` at once, `OcrRestoreWorker` after 12
 * minutes and `OcrUploadWorker` after 24 minutes. Whatever the login state, it then queues
 * `OcrSaveIndexWorker` after 36 minutes.
 */
package mironor.scanner.docs.pdf.utils.workers

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.mironor.ksearch.common.OcrRestoreWorker
import app.mironor.ksearch.common.OcrSaveIndexWorker
import app.mironor.ksearch.common.OcrUploadWorker
import app.auth.AuthSessionManager
import app.auth.AuthState
import mironor.scanner.docs.pdf.MironorApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import mironor.scanner.docs.cloud.service.UploadWorker

class PeriodicSchedulerWorker(private val appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    /**
     * Shared by the three cloud requests, so each waits for a connected network; the index request
     * below does not use it.
     */
    private val constraints =
        Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

    /**
     * Filled in `init` from `MironorApp.appComponent`, so that component must exist before
     * WorkManager creates this worker.
     */
    lateinit var authUtils: AuthSessionManager

    init {
        // Taken from the application component when the worker is created
        authUtils = MironorApp.appComponent.authUtilsProvider.get()
    }

    override suspend fun doWork(): Result {
        //Cloud Backup tasks
        val authStatus = withContext(Dispatchers.IO) { app.auth.tempTokenCoroutine(authUtils.tempTokenManager) }
        // Any other state skips all three cloud jobs but still reaches the index request below.
        if (authStatus == AuthState.LOGGED_IN) {
            // The empty folder-id array is stored as a long array in `Data`; the two flags travel
            // as booleans to `UploadWorker`.
            val input: MutableMap<String, Any> = HashMap()
            input["PARAMETER_FOLDER_ID"] = LongArray(0)
            input["PARAMETER_CHECK_AUTO_BACKUP"] = true
            input["PARAMETER_INCLUDE_SKIPPED"] = false

            val backupGDrive = OneTimeWorkRequestBuilder<UploadWorker>()
                .setConstraints(constraints)
                .setInitialDelay(0, TimeUnit.MINUTES)
                .addTag("PERIODIC_WORKERS_TAG_UPLOAD")
                .setInputData(Data.Builder().putAll(input).build()).build()

            // Each job has its own unique name with REPLACE, so a new run cancels a pending job of
            // that name and restarts its delay. The jobs are not chained, so the 12-minute gaps
            // space out start times but do not wait for the earlier jobs to finish.
            WorkManager.getInstance(appContext)
                .beginUniqueWork(
                    "PERIODIC_WORKERS_TAG_UPLOAD",
                    ExistingWorkPolicy.REPLACE,
                    backupGDrive
                )
                .enqueue()

            //OCR Backup
            val restoreRequest =
                OneTimeWorkRequestBuilder<OcrRestoreWorker>().setConstraints(constraints)
                    .setInitialDelay(12, TimeUnit.MINUTES)
                    .addTag("PERIODIC_WORKERS_TAG_OCR_RESTORE")
                    .build()
            WorkManager.getInstance(appContext).beginUniqueWork(
                "PERIODIC_WORKERS_TAG_OCR_RESTORE",
                ExistingWorkPolicy.REPLACE,
                restoreRequest
            ).enqueue()

            val backupRequest =
                OneTimeWorkRequestBuilder<OcrUploadWorker>().setConstraints(constraints)
                    .setInitialDelay(24, TimeUnit.MINUTES)
                    .addTag("PERIODIC_WORKERS_TAG_OCR_UPLOAD")
                    .build()
            WorkManager.getInstance(appContext).beginUniqueWork(
                "PERIODIC_WORKERS_TAG_OCR_UPLOAD",
                ExistingWorkPolicy.REPLACE,
                backupRequest
            ).enqueue()
        }

        //Archive OCR
        val archiveRequest =
            OneTimeWorkRequestBuilder<OcrSaveIndexWorker>()
                .setInitialDelay(36, TimeUnit.MINUTES)
                .addTag("PERIODIC_WORKERS_TAG_OCR_SAVE_INDEX")
                .build()
        // Has no constraints and runs about 36 minutes after this run, with or without a login or
        // network.
        WorkManager.getInstance(appContext).beginUniqueWork(
            "PERIODIC_WORKERS_TAG_OCR_SAVE_INDEX",
            ExistingWorkPolicy.REPLACE,
            archiveRequest
        ).enqueue()

        // Reports success whatever state was found; only a thrown exception ends the run
        // otherwise.
        return Result.success()
    }
}
