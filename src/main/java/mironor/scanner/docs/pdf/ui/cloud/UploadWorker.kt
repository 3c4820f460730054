/*
 * Uploads the page files of each folder id passed in the work input to an S3 bucket, then sends a
 * backup description of those folders to a backend. The init block takes its dependencies from the
 * app component and reads the ids. doWork starts one transfer per page and attaches a single
 * listener that counts completions and records failing folders through a map from transfer id to
 * folder id. It polls once a second until every transfer has reported back, then drops the failed
 * folders and calls backUpAllFolders. Afterwards it marks the failed folders as not uploaded.
 */
package mironor.scanner.docs.pdf.ui.cloud

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import java.io.File
import java.util.Collections
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import mironor.scanner.docs.pdf.MironorApp
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.data.entities.Result
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import app.auth.AwsUtil
import app.folder.cache.FileEntry
import mironor.scanner.docs.core.data.entities.Folder
import scanner.app.core.main.data.model.FolderLink
import scanner.app.core.main.data.model.FolderList
import scanner.app.core.main.data.model.FolderRecord
import sharedlink.BackupRepository
import scanner.app.core.main.data.repository.DocumentsRepository
import app.component.AppComponent
import scanner.app.core.main.prefs.SharedPrefs

class UploadWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    private val fileCount = AtomicInteger(0)
    /**
     * Raised by the listener on each COMPLETED state and read by the wait loop in doWork.
     */
    private val completedCount = AtomicInteger(0)
    /**
     * Set to true by the listener on any failed, canceled or errored transfer, and by the backup
     * step when the folder list upload is rejected.
     */
    private val failed = AtomicBoolean(false)

    lateinit var awsUtil: AwsUtil

    lateinit var documentsRepository: DocumentsRepository

    lateinit var backupRepository: BackupRepository

    lateinit var sharedPrefs: SharedPrefs

    private val transferUtility: TransferUtility
    /**
     * Stays null unless the input holds a Long array under the folderIds key, and doWork then
     * returns failure.
     */
    private var folderIdArray: LongArray? = null
    /**
     * Ids of folders whose pages were queued for upload; doWork removes the failed ones before
     * backUpAllFolders reads this list.
     */
    private val folderIds = mutableListOf<Long>()
    /**
     * Filled from the transfer listener callbacks, so it holds one entry per failing page and can
     * repeat a folder id.
     */
    private val failedFolderIds: MutableList<Long> = Collections.synchronizedList(mutableListOf<Long>())

    init {
        // The fields are assigned from the component here rather than injected from outside, so
        // the cast must succeed before any work can run.
        val component = MironorApp.getComponent() as AppComponent
        awsUtil = component.awsUtil()
        documentsRepository = component.documentsRepository()
        backupRepository = component.backupRepository()
        sharedPrefs = component.sharedPrefs()
        transferUtility = awsUtil.createTransferUtility(appContext)
        // Fails fast when the credentials provider is not a Cognito caching one
        awsUtil.credentials.provider as CognitoCachingCredentialsProvider

        // WorkManager Data keeps long arrays as boxed Long arrays, which is why the value is
        // checked as Array<Long>; a value of any other type is ignored.
        val fromInput = workerParams.inputData.keyValueMap["folderIds"]
        if (fromInput is Array<*> && fromInput.isArrayOf<Long>()) {
            folderIdArray = (fromInput as Array<Long>).toLongArray()
        }
    }

    override suspend fun doWork(): ListenableWorker.Result {
        // An empty or missing id array ends the work as a failure before anything is uploaded.
        if (folderIdArray == null || folderIdArray!!.isEmpty()) {
            return ListenableWorker.Result.failure()
        }
        // Maps transfer id to folder id; its size is the number of transfers started and is the
        // target count for the wait loop.
        val observerMap = ConcurrentHashMap<Int, Long>()
        // Keyed by transfer id, so repeated failure callbacks for one transfer count only once
        // toward the wait.
        val failedTransfers = ConcurrentHashMap<Int, Boolean>()
        val localFolderName: String? = null

        // The user key is the stored email if it is present and not blank, and the stored mobile
        // number otherwise; its hashCode becomes the prefix of every remote object key.
        var emailId = if (sharedPrefs.contains("userEmail")) {
            sharedPrefs.getString("userEmail", "")
        } else {
            null
        }
        if (emailId.isNullOrBlank()) {
            emailId = sharedPrefs.getString("userMobile", "")
        }
        val id = (emailId?.hashCode() ?: 0).toString()

        // One listener object serves every transfer started below and tells them apart only by
        // transfer id.
        val listener = object : TransferListener {
            override fun onStateChanged(idledRhid: Int, state: TransferState) {
                if (state == TransferState.COMPLETED) {
                    completedCount.set(completedCount.get() + 1)
                    Log.e(UploadWorker::class.java.name, "UploadWorker - Completed - $idledRhid")
                }
                // FAILED and CANCELED are both treated as failure, and the owning folder is looked
                // up through observerMap.
                if (state == TransferState.FAILED || state == TransferState.CANCELED) {
                    failed.set(true)
                    failedTransfers[idledRhid] = true
                    observerMap[idledRhid]?.let {
                        failedFolderIds.add(it)
                    }
                    Log.e(UploadWorker::class.java.name, "UploadWorker - Failed - $idledRhid")
                }
            }

            override fun onProgressChanged(
                idledRhid: Int,
                bytesCurrent: Long,
                bytesTotal: Long
            ) {
                // Do nothing
            }

            // An error gets the same bookkeeping as a failed state, so a transfer that reports
            // both is still counted once in failedTransfers.
            override fun onError(idledRhid: Int, ex: Exception) {
                failed.set(true)
                Log.e(UploadWorker::class.java.name, "UploadWorker - Error - $idledRhid")
                failedTransfers[idledRhid] = true
                observerMap[idledRhid]?.let {
                    failedFolderIds.add(it)
                }
            }
        }

        var parentFolderName = localFolderName
        var observer: TransferObserver? = null
        for (folderId in folderIdArray!!) {
            // When the document is missing, parentFolderName keeps its null value from the start
            // or from the reset at the end of the previous pass, so one folder's path never
            // carries over to the next.
            val folderMeta = documentsRepository.getDocument(folderId)
            if (folderMeta != null) {
                parentFolderName = folderMeta.path
            }
            // A null page list skips the folder entirely, while an empty list still adds the
            // folder to folderIds with no transfers started.
            val fileArr = documentsRepository.getPages(folderId) ?: continue
            if (fileArr != null) {
                fileCount.set(fileArr.size)
            }
            folderIds.add(folderId)
            // A folder with a null page list is skipped before it is added to folderIds.
            fileArr!!.forEach {
                // For example, a hash of 42 and a page named a.jpg give the remote key 42a.jpg.
                val remoteFileName: String = StringBuilder(id).append(it.fileName)
                    .toString()
                // The local page is read from the app's external files directory under PaperBox,
                // then the folder path, then the page file name.
                val localFile = File(
                    StringBuilder().append(applicationContext.getExternalFilesDir(null)).append("/").append("PaperBox")
                        .append("/").append(parentFolderName).toString(),
                    it.fileName
                )
                // The upload call returns at once; progress arrives later through the listener
                // attached below.
                val transferObserver: TransferObserver = transferUtility.upload(
                    applicationContext.getString(R.string.bucket_name),
                    remoteFileName,
                    localFile
                )
                observer = transferObserver
                Log.e(
                    UploadWorker::class.java.name,
                    "UploadWorker - Start - $remoteFileName - ${transferObserver.id}"
                )
                // The mapping is stored before the listener is set, so a callback for this
                // transfer can already find its folder.
                observerMap[transferObserver.id] = folderId
                transferObserver.setTransferListener(listener)
                // The remote key is saved on the page as soon as the transfer starts, before it is
                // known to succeed.
                it.remoteKey = remoteFileName
                documentsRepository.updatePage(it)
            }
            parentFolderName = null
        }

        // Waits until every started transfer has reported back, either as completed or as a
        // failed transfer. For example, three pages started with two completed and one failed gives
        // 2 + 1 = 3, which ends the wait.
        while (completedCount.get() + failedTransfers.size < observerMap.size) {
            // The loop has no bound on the number of one-second waits.
            delay(1000)
            Log.e(UploadWorker::class.java.name, "UploadWorker - Sleep - ")
        }
        // Detaching the listener stops later callbacks from changing the counters after the wait
        // has ended.
        observerMap.keys.forEach { transferUtility.getTransferById(it)?.cleanTransferListener() }

        // Any folder with at least one failed page is left out of the backup.
        folderIds.removeAll(failedFolderIds)
        backUpAllFolders()

        failedFolderIds.forEach { folderId ->
            val documents = documentsRepository.getDocument(folderId)
            if (documents != null) {
                documents.isUploaded = false
                documentsRepository.updateDocument(documents)
            }
        }

        return ListenableWorker.Result.success()
    }

    /**
     * Builds a Folder for each remaining folder id, with page sizes and link records. It uploads
     * the whole list and then each folder with the stored token, and adds the total byte size to
     * the stored cloud size.
     */
    private suspend fun backUpAllFolders() {
        val folderList = FolderList()
        val folders = LinkedList<Folder>()
        val totalBackupFolderSize = AtomicLong(0)
        for (i in folderIds.indices) {
            val meta = documentsRepository.getDocument(folderIds[i])
            val fMeta = meta?.run { Folder(this) }
            val pages = documentsRepository.getPages(folderIds[i])!!
            val fileEntries = LinkedList<FileEntry>()
            for (j in pages.indices) {
                val f = File(
                    StringBuilder().append(applicationContext.getExternalFilesDir(null)).append("/").append("PaperBox")
                        .append("/").append(meta?.path ?: "").append("/").append(pages[j].fileName).toString()
                )
                // A page file that does not exist has length 0, so it adds nothing to the total.
                val size = f.length()
                val fileEntry = FileEntry(pages[j], size)
                // For example, pages of 1000 and 2500 bytes raise the total to 3500.
                totalBackupFolderSize.set(f.length() + totalBackupFolderSize.get())
                fileEntries.add(fileEntry)
            }
            fMeta?.fileEntries = fileEntries
            val records = LinkedList<FolderRecord>()
            // Each link becomes a record holding the linked folder's name, deleted flag and parent
            // name; a link with no linked id or no folder meta for that id is skipped.
            val foundFolderLinks = documentsRepository.folderLinkDao.getFolderLinks(folderIds[i])
            val allLinks = mutableListOf<FolderLink>()
            if (foundFolderLinks != null) {
                allLinks.addAll(foundFolderLinks)
            }

            allLinks.forEach { link ->
                val linkedFolder = link.linkedFolderId?.let { documentsRepository.getFolderMeta(it) } ?: return@forEach
                val parentName = linkedFolder.parentId?.let { documentsRepository.getFolderMeta(it)?.name }
                val linkRecord = FolderRecord()
                linkRecord.isDeleted = linkedFolder.isDeleted!!
                linkRecord.name = linkedFolder.name
                linkRecord.parentName = parentName
                records.add(linkRecord)
            }
            fMeta?.records?.addAll(records)
            fMeta?.let { folders.add(it) }
        }
        (folderList.folders as MutableList<Folder>).addAll(folders)
        // With no folders built, nothing is sent and the stored cloud size is left as it is.
        if ((folderList.folders as MutableList<Folder>).isEmpty()) {
            return
        }
        try {
            coroutineScope {
                // Without a stored token nothing is uploaded, but the cloud size update below
                // still runs.
                sharedPrefs.getString("tempTokenAuth")?.let { token ->
                    val folderListResponse = backupRepository.uploadFolderList(token, folderList)
                    // Folders are uploaded one at a time only after the list upload succeeds, and
                    // each accepted folder's document is found by name and marked uploaded.
                    if (folderListResponse.status != Result.Status.SUCCESS) {
                        Thread { failed.set(true) }.start()
                    } else {
                        for (f in folderList.folders as MutableList<Folder>) {
                            val resp = backupRepository.uploadFolder(token, f)
                            val status = resp.data
                            if (status != null && status.isSuccess) {
                                val foundDoc = f.folderName?.let { documentsRepository.getDocumentByName(it) }
                                if (foundDoc != null) {
                                    foundDoc.isUploaded = true
                                    documentsRepository.updateDocument(foundDoc)
                                }
                            }
                        }
                    }
                }

                try {
                    // For example, a stored size of 10000 plus a backup total of 3500 stores
                    // 13500.
                    if (totalBackupFolderSize.get() > 0) {
                        val previousCloudSizeCurrent = sharedPrefs.getLong("cloudSizeCurrent")
                        val newCloudSize = previousCloudSizeCurrent + totalBackupFolderSize.get()
                        sharedPrefs.putLong("cloudSizeCurrent", newCloudSize)
                    }
                } catch (e: Exception) {
                    Log.e(UploadWorker::class.java.name, "Upload Worker" + e.message)
                }
            }
        } catch (e2: Exception) {
            // Errors during the backup are ignored
        }
    }
}
