package db

import android.app.Application
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.config.PrefsStore
import app.folder.cache.CachedFolder
import app.mironor.ksearch.common.OcrRestoreWorker
import java.util.UUID
import java.util.concurrent.TimeUnit
import mironor.scanner.docs.cloud.service.RestoreWorker
import mironor.scanner.docs.cloud.service.SharedLinkUpdateWorker
import mironor.scanner.docs.core.data.entities.SharedLink
import mironor.scanner.docs.cloud.service.UploadWorker
import mironor.scanner.docs.pdf.utils.workers.PeriodicSchedulerWorker

/**
 * Enqueues the app's background workers (cloud upload, restore, shared-link refresh and the
 * periodic scheduler) through WorkManager. Built by the app component from the application and
 * its preferences; the callers know it also as MironorWorkScheduler, KaagazWorkScheduler,
 * BackgroundWorkScheduler and WorkSchedulerImpl.
 */
class WorkScheduler(val context: Application, val preferences: PrefsStore) : app.dependency.BackgroundScheduler {

    val workManager: WorkManager
        get() = WorkManager.getInstance(context)

    /** Cloud work waits for a connected network. */
    private val networkConstraints: Constraints =
        Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

    /**
     * Uploads one folder to the cloud. UploadWorker reads the ids under "PARAMETER_FOLDER_ID" as a
     * long array. Returns the work id, which callers observe.
     */
    fun scheduleBackup(folderId: Long): UUID {
        val input: MutableMap<String, Any> = HashMap()
        input["PARAMETER_FOLDER_ID"] = longArrayOf(folderId)
        val request = OneTimeWorkRequest.Builder(UploadWorker::class.java)
            .setConstraints(networkConstraints)
            .addTag(TAG_UPLOAD)
            .setInputData(Data.Builder().putAll(input).build())
            .build()
        workManager.enqueue(request)
        return request.id
    }

    fun scheduleCloudBackup(folderId: Long): UUID = scheduleBackup(folderId)

    fun enqueueUpload(folderId: Long): UUID = scheduleBackup(folderId)

    fun scheduleUpload(folderId: Long): UUID = scheduleBackup(folderId)

    fun enqueue(folderId: Long): UUID = scheduleBackup(folderId)

    fun scheduleWork(folderId: Long): UUID = scheduleBackup(folderId)

    fun scheduleDocumentWork(folderId: Long): UUID = scheduleBackup(folderId)

    /** Takes the folder entity's nullable id; a saved folder always has one. */
    fun scheduleDocumentWorker(folderId: Long?): UUID = scheduleBackup(folderId!!)

    fun schedule(folderId: Long): UUID = scheduleBackup(folderId)

    /**
     * Backs up every document: the upload worker under the unique name "backupAllDocs" that the
     * home screen observes and cancels, with the all-folders input the periodic scheduler gives
     * it (an empty folder-id array).
     */
    fun schedule() {
        val input: MutableMap<String, Any> = HashMap()
        input["PARAMETER_FOLDER_ID"] = LongArray(0)
        input["PARAMETER_CHECK_AUTO_BACKUP"] = false
        input["PARAMETER_INCLUDE_SKIPPED"] = true
        val request = OneTimeWorkRequest.Builder(UploadWorker::class.java)
            .setConstraints(networkConstraints)
            .addTag(TAG_BACKUP_ALL)
            .addTag(TAG_UPLOAD)
            .setInputData(Data.Builder().putAll(input).build())
            .build()
        workManager.beginUniqueWork(TAG_BACKUP_ALL, ExistingWorkPolicy.REPLACE, request).enqueue()
    }

    /** Stops the pending and running uploads. */
    fun cancel() {
        workManager.cancelAllWorkByTag(TAG_UPLOAD)
    }

    /**
     * Restores the user's documents from the cloud, then their OCR text: one chain tagged
     * "TAG_RESTORE_WORKERS_CHAIN" (by which it is cancelled), its restore worker also
     * "restoreDocuments" (whose state and output the home screen's restore card shows).
     */
    fun restoreDocuments() {
        val restore = OneTimeWorkRequest.Builder(RestoreWorker::class.java)
            .setConstraints(networkConstraints)
            .addTag(TAG_RESTORE)
            .addTag(TAG_RESTORE_CHAIN)
            .build()
        val ocrRestore = OneTimeWorkRequest.Builder(OcrRestoreWorker::class.java)
            .setConstraints(networkConstraints)
            .addTag(TAG_RESTORE_CHAIN)
            .build()
        workManager.beginUniqueWork(TAG_RESTORE, ExistingWorkPolicy.KEEP, restore)
            .then(ocrRestore)
            .enqueue()
    }

    fun startRestore() = restoreDocuments()

    fun scheduleRestore() = restoreDocuments()

    /**
     * Refreshes the shared links after a shared document changed: SharedLinkUpdateWorker under
     * its unique name, replacing a pending run, once the network is connected.
     */
    fun refreshSharedLink(sharedLink: SharedLink, currentDocument: CachedFolder) {
        val request = OneTimeWorkRequest.Builder(SharedLinkUpdateWorker::class.java)
            .setConstraints(networkConstraints)
            .build()
        workManager.enqueueUniqueWork(TAG_SHARED_LINK, ExistingWorkPolicy.REPLACE, request)
    }

    /** Hands the state of the work with this id to the observer while the owner is alive. */
    fun observe(id: UUID, owner: LifecycleOwner, observer: Observer<in WorkInfo>) {
        workManager.getWorkInfoByIdLiveData(id).observe(owner, observer)
    }

    fun observeWork(id: UUID, owner: LifecycleOwner, observer: Observer<in WorkInfo>) =
        observe(id, owner, observer)

    /**
     * Schedules PeriodicSchedulerWorker (which enqueues the upload and OCR jobs each run) and
     * records in the default preferences that it is scheduled, the flag the splash screen reads.
     */
    fun schedulePeriodicWork() {
        val request = PeriodicWorkRequest.Builder(PeriodicSchedulerWorker::class.java, 1, TimeUnit.DAYS)
            .build()
        workManager.enqueueUniquePeriodicWork(
            PERIODIC_SCHEDULER,
            ExistingPeriodicWorkPolicy.REPLACE,
            request
        )
        preferences.putBoolean(PERIODIC_SCHEDULED_KEY, true)
    }

    /** The old one-shot periodic jobs were cancelled: schedule the periodic worker anew. */
    fun onWorkCancelled() = schedulePeriodicWork()

    companion object {
        const val TAG_UPLOAD = "UploadWorker"
        const val TAG_BACKUP_ALL = "backupAllDocs"
        const val TAG_RESTORE = "restoreDocuments"
        const val TAG_RESTORE_CHAIN = "TAG_RESTORE_WORKERS_CHAIN"
        const val TAG_SHARED_LINK = "SHARED_LINK_UPDATER_WORKER_TAG"
        const val PERIODIC_SCHEDULER = "PERIODIC_SCHEDULER_WORKER"
        const val PERIODIC_SCHEDULED_KEY = "SHAREDPREFERENCE_PERIODIC_WORKERS_SCHEDULED"
    }
}
