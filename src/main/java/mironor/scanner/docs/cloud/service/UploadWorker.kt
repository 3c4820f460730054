package mironor.scanner.docs.cloud.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.auth.AwsUtil
import app.auth.InitTransferUtility
import app.auth.TokenManager
import app.config.AnalyticsTracker
import app.config.PrefsStore
import app.module.DocumentRepository
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import java.io.File
import java.util.LinkedList
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import mironor.scanner.docs.core.data.entities.Folder
import mironor.scanner.docs.core.data.entities.SortedFolders
import mironor.scanner.docs.core.data.entities.Tags
import mironor.scanner.docs.pdf.MironorApp
import mironor.scanner.docs.pdf.R
import sharedlink.BackupRepository
import sharedlink.CreateFolderRequest

/**
 * Public top-level constant naming upload work, usable from any file.
 */
const val TAG_UPLOAD = "UploadWorker"

/**
 * Backs documents up to the cloud: each page file of a document goes to the user's storage
 * bucket (under the key the user's identity hash and the page's name make, as the profile photo
 * and logo uploads do) and is marked backed up, then the document (its name, dates, folder tag
 * and pages with their keys) is synced with the backend (/v0/syncdoc), which the restore reads
 * back. The documents are those of PARAMETER_FOLDER_ID, or, when it is empty, every document not
 * uploaded yet (with the skipped ones when PARAMETER_INCLUDE_SKIPPED) and every queued one. The
 * periodic run (PARAMETER_CHECK_AUTO_BACKUP) only works when the user turned auto-backup on. The
 * home screen's progress card reads PROGRESS_DOCUMENTS_UPLOADED, PROGRESS_DOCUMENTS_TOTAL and
 * PROGRESS_PERCENT.
 */
class UploadWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    lateinit var awsUtil: AwsUtil
    lateinit var documentsRepository: DocumentRepository
    lateinit var backupRepository: BackupRepository
    lateinit var sharedPrefs: PrefsStore
    lateinit var analyticsUtils: AnalyticsTracker
    lateinit var tempTokenManager: TokenManager

    init {
        val appComponent = MironorApp.appComponent
        UploadWorker_MembersInjector.injectAwsUtil(this, appComponent.awsUtilProvider.get())
        UploadWorker_MembersInjector.injectDocumentsRepository(this, appComponent.documentsRepositoryProvider.get() as DocumentRepository)
        UploadWorker_MembersInjector.injectBackupRepository(this, appComponent.planProvider.get() as BackupRepository)
        UploadWorker_MembersInjector.injectSharedPrefs(this, appComponent.prefsStoreProvider.get() as PrefsStore)
        UploadWorker_MembersInjector.injectAnalyticsUtils(this, appComponent.createAnalyticsTracker())
        UploadWorker_MembersInjector.injectTempTokenManager(this, appComponent.tempTokenManagerProvider.get())
    }

    override suspend fun doWork(): Result {
        if (inputData.getBoolean(PARAMETER_CHECK_AUTO_BACKUP, false) && !sharedPrefs.getBoolean("cloudAutoBackup")) {
            return Result.success(workDataOf(PROGRESS_DOCUMENTS_UPLOADED to 0))
        }
        // Without a session nothing can be stored in the user's cloud.
        if (tempTokenManager.getTempToken() == null) return Result.failure()

        val requested = inputData.getLongArray(PARAMETER_FOLDER_ID)
        val folderIds = (
            if (requested != null && requested.isNotEmpty()) requested
            else documentsRepository.getNotUploadedFolderIds(inputData.getBoolean(PARAMETER_INCLUDE_SKIPPED, false)) +
                documentsRepository.getEnqueuedFolderIds()
        ).distinct()

        val identity = sharedPrefs.getString("userEmail").takeUnless { it.isNullOrBlank() }
            ?: sharedPrefs.getString("userMobile")
        val keyPrefix = identity.hashCode().toString()
        // the SDK's network watcher, which its transfers need (as the profile photo upload makes it)
        com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler.getInstance(applicationContext)
        val transferUtility = InitTransferUtility(awsUtil, applicationContext).getTransferUtility()
        val bucket = applicationContext.getString(R.string.bucket_name)

        var uploaded = 0
        publishProgress(uploaded, folderIds.size)
        for (folderId in folderIds) {
            if (isStopped) break
            val sortedFolder = documentsRepository.getFolderById(folderId) ?: continue
            documentsRepository.setFolderUploadState(folderId, SortedFolders.UploadState.UPLOADING)
            val folderDir = File(applicationContext.getExternalFilesDir(null).toString() + "/PapyraFiles", sortedFolder.name ?: "")
            val pages = documentsRepository.filesDao.getFilesByFolderId(folderId)
            val cloudFolder = Folder(sortedFolder)
            folderTag(folderId)?.let { cloudFolder.tag.add(it) }
            var allStored = true
            var folderSize = 0L
            for (page in pages) {
                val local = File(folderDir, page.name ?: "")
                if (!page.isBackedUp || page.backupName == null) {
                    val key = keyPrefix + page.name
                    if (upload(transferUtility, bucket, key, local)) {
                        page.backupName = key
                        page.isBackedUp = true
                        documentsRepository.filesDao.updateFile(page)
                    } else {
                        allStored = false
                        break
                    }
                }
                folderSize += local.length()
                cloudFolder.files.add(mironor.scanner.docs.core.data.entities.File(page, local.length()))
            }
            val synced = allStored && backupRepository.getResult {
                CreateFolderRequest(backupRepository, cloudFolder).run()
            }.status == mironor.scanner.docs.core.data.entities.Result.Status.SUCCESS
            if (synced) {
                documentsRepository.setFolderUploadState(folderId, SortedFolders.UploadState.UPLOADED)
                sharedPrefs.putLong(sharedPrefs.getLong("cloudSizeCurrent") + folderSize, "cloudSizeCurrent")
                uploaded++
            } else {
                documentsRepository.setFolderUploadState(folderId, SortedFolders.UploadState.NOT_UPLOADED)
            }
            publishProgress(uploaded, folderIds.size)
        }
        return Result.success(workDataOf(PROGRESS_DOCUMENTS_UPLOADED to uploaded))
    }

    /** The document's folder as the backup names it: its name, ancestors (root first) and the folder flag. */
    private fun folderTag(folderId: Long): Tags? {
        val sortedTag = documentsRepository.getTagForFolder(folderId) ?: return null
        if (sortedTag.id == null || sortedTag.id == -666L) return null
        val ancestors = LinkedList<String>()
        var parentId = sortedTag.parentId
        while (parentId != null && parentId != -666L) {
            val parent = documentsRepository.tagsDao.findTagById(parentId) ?: break
            parent.name?.let { ancestors.addFirst(it) }
            parentId = parent.parentId
        }
        return Tags().apply {
            name = sortedTag.name
            parent = ancestors.joinToString("_@_#_@_")
            folder = true
        }
    }

    /** Uploads one file and waits for its transfer to complete (true) or fail (false). */
    private suspend fun upload(
        transferUtility: com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility,
        bucket: String,
        key: String,
        file: File
    ): Boolean {
        if (!file.exists()) return false
        return suspendCancellableCoroutine { continuation ->
            val observer = transferUtility.upload(bucket, key, file)
            observer.setTransferListener(object : TransferListener {
                override fun onStateChanged(id: Int, state: TransferState) {
                    if (!continuation.isActive) return
                    when (state) {
                        TransferState.COMPLETED -> continuation.resume(true)
                        TransferState.FAILED, TransferState.CANCELED -> continuation.resume(false)
                        else -> {}
                    }
                }

                override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}

                override fun onError(id: Int, ex: Exception) {
                    if (continuation.isActive) continuation.resume(false)
                }
            })
        }
    }

    private suspend fun publishProgress(uploaded: Int, total: Int) {
        setProgress(
            workDataOf(
                PROGRESS_DOCUMENTS_UPLOADED to uploaded,
                PROGRESS_DOCUMENTS_TOTAL to total,
                PROGRESS_PERCENT to if (total > 0) uploaded * 100 / total else 0
            )
        )
    }

    companion object {
        const val PARAMETER_FOLDER_ID = "PARAMETER_FOLDER_ID"
        const val PARAMETER_CHECK_AUTO_BACKUP = "PARAMETER_CHECK_AUTO_BACKUP"
        const val PARAMETER_INCLUDE_SKIPPED = "PARAMETER_INCLUDE_SKIPPED"
        const val PROGRESS_DOCUMENTS_UPLOADED = "PROGRESS_DOCUMENTS_UPLOADED"
        const val PROGRESS_DOCUMENTS_TOTAL = "PROGRESS_DOCUMENTS_TOTAL"
        const val PROGRESS_PERCENT = "PROGRESS_PERCENT"
    }
}
