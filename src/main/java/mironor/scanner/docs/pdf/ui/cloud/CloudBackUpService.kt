/*
 * Runs a foreground Android service that gathers local folders, their page entries and link
 * metadata, and sends them as one backup through the backup repository. onStartCommand reads
 * folder ids from the intent, seeds folderMap with a zero count for each, shows an ongoing
 * progress notification and launches backUpAllFolders in a main-dispatcher coroutine.
 * backUpAllFolders includes only folders whose count is at most zero and whose pages all carry an
 * S3 key, then uploads, finalizes and flags documents as pending, posts a result notification and
 * stops the service. UploadListener callbacks share the atomic counters and folderMap with the
 * service, and the callback that takes pendingUploads to zero runs backUpAllFolders again.
 */
package mironor.scanner.docs.pdf.ui.cloud

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import java.io.File
import java.util.ArrayList
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

import mironor.scanner.docs.pdf.MironorApp
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.data.entities.Result
import mironor.scanner.docs.pdf.ui.home.HomeActivity

import app.auth.AwsUtil
import app.folder.cache.FileEntry
import mironor.scanner.docs.core.data.entities.Folder
import mironor.scanner.docs.pdf.data.model.FolderLink
import mironor.scanner.docs.pdf.data.model.FolderList
import mironor.scanner.docs.pdf.data.model.FolderRecord
import sharedlink.BackupRepository
import mironor.scanner.docs.pdf.data.repository.DocumentsRepository
import app.component.AppComponent
import mironor.scanner.docs.pdf.utils.SharedPrefs
import kotlin.coroutines.CoroutineContext

class CloudBackUpService : Service() {
    /**
     * Assigned in onStartCommand and reused by UploadListener to repost progress under
     * notification id 1, so it must be set before any COMPLETED callback touches it.
     */
    lateinit var builder: NotificationCompat.Builder
    var currentCloudSize: Long = 0
    var totalCloudSize: Long = 0
    lateinit var sharedPrefs: SharedPrefs

    /**
     * Replaced on each start from the intent; its size is the progress maximum and the "of M"
     * figure in the notification text.
     */
    lateinit var folderIds: LongArray

    lateinit var backUpRepository: BackupRepository
    lateinit var documentsRepository: DocumentsRepository
    lateinit var awsUtil: AwsUtil

    /**
     * Count of outstanding transfers; a listener lowers it on completion, or once on error or
     * failure, and whichever callback brings it to zero starts another backUpAllFolders pass.
     */
    var pendingUploads: AtomicInteger = AtomicInteger(0)
    /**
     * Counts folders whose folderMap count dropped to zero or below through a COMPLETED callback;
     * it is the progress numerator.
     */
    var completedUploads: AtomicInteger = AtomicInteger(0)

    lateinit var transferUtility: TransferUtility

    /**
     * Starts true and is cleared by any FAILED transfer, which selects the "incomplete" wording in
     * the final notification.
     */
    var uploadsSucceeded = AtomicBoolean(true)

    /**
     * Folder id to outstanding-upload count; backUpAllFolders considers only folders at zero or
     * below, and decrementFolderCount lowers entries atomically.
     */
    var folderMap: ConcurrentHashMap<Long, Int> = ConcurrentHashMap()

    /**
     * Set only after uploadBackUp reports SUCCESS; while it is false, the failure text overrides
     * every other title in the result notification.
     */
    var backUpSucceeded = AtomicBoolean(false)

    val totalBytesTransferred: AtomicLong = AtomicLong(0)

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Dependencies are resolved here, before any start command, because onStartCommand,
     * backUpAllFolders and the listeners read them as lateinit fields.
     */
    override fun onCreate() {
        super.onCreate()
        (MironorApp.component() as AppComponent).run {
            this@CloudBackUpService.awsUtil = awsUtil()
            this@CloudBackUpService.backUpRepository = backUpRepository()
            this@CloudBackUpService.sharedPrefs = sharedPrefs()
            this@CloudBackUpService.documentsRepository = documentsRepository()
            toastHandler()
            // Uses the service's awsUtil, which must already be assigned earlier in this block.
            transferUtility = this@CloudBackUpService.awsUtil.createTransferUtility(this@CloudBackUpService)
        }
        currentCloudSize = sharedPrefs.getLong("cloudSizeCurrent")
        totalCloudSize = sharedPrefs.getLong("cloudSizeTotal")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Without an intent, as on a sticky restart, the service stops; the "folderIds" extra is required.
        val bundle = intent?.extras ?: run {
            stopSelf()
            return Service.START_NOT_STICKY
        }
        // The !! throws if the extras carry no "folderIds" long array, so the start fails rather
        // than backing up nothing.
        folderIds = bundle.getLongArray("folderIds")!!
        // Each requested folder starts with no outstanding uploads, so backUpAllFolders gathers it.
        folderIds.forEach { folderMap[it] = 0 }
        // Notification channels exist only from API 26; creating the same channel id again on each
        // start does not add a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel("CloudBackUp", "Restoring Documents", NotificationManager.IMPORTANCE_DEFAULT)
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }
        val notificationIntent = Intent(this, HomeActivity::class.java)
        val pendingIntent =
            PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE)
        val notificationManager = NotificationManagerCompat.from(this)
        val builder = NotificationCompat.Builder(this, "CloudBackUp")

        builder.run {
            setOngoing(true)
            setContentTitle("Backing Up documents.")
            setSmallIcon(R.drawable.ic_stat_mironor_notification)
            color = resources.getColor(R.color.brandColor)
            priority = NotificationCompat.PRIORITY_HIGH
            setOnlyAlertOnce(true)
            // The maximum is the folder count, so progress is measured in finished folders, not
            // files or bytes.
            setProgress(folderIds.size, 0, false)

            setContentIntent(pendingIntent)
            // Stored on the service so UploadListener can later update this same notification.
            this@CloudBackUpService.builder = this
        }

        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.bigText("${0} of ${folderIds.size} documents backed up on Papyra Cloud")

        builder.setStyle(bigTextStyle)
        val notification = builder.build()

        // UploadListener reposts under id 1 as well, so its progress updates replace this
        // foreground notification.
        startForeground(1, notification)
        // The coroutine runs on Dispatchers.Main under a fresh Job, so backUpAllFolders starts on
        // the main thread.
        val dispatcher = JobScope()
        dispatcher.launch {
            backUpAllFolders()
        }

        // START_STICKY lets the system restart the service with a null intent, which the check at
        // the top answers by stopping.
        return Service.START_STICKY
    }

    suspend fun backUpAllFolders() {
        val folderList = FolderList()
        for (folderId in folderMap.keys()) {
            // Skips folders that still have outstanding uploads; a folder just seeded with 0
            // qualifies.
            if (folderMap[folderId]!! <= 0) {
                val folderRoot = documentsRepository.getDocument(folderId)
                Log.e("Merge", "Merge - Folder ${folderId}")
                folderRoot?.let { folderRootDocument ->
                    val folder = Folder(folderRootDocument)
                    Log.e("Merge", "Merge - Folder ${folderRootDocument.id} ${folderRootDocument.name}")
                    val pages = documentsRepository.getFiles(folderId)
                    val files = LinkedList<FileEntry>()

                    pages?.let {
                        Log.e("Merge", "Merge - Folder File ${folder.name} ${pages.size}")
                        var shouldContinue = false
                        for (page in pages) {
                            // One page without an S3 key drops the whole folder from this pass; it
                            // can join a later pass once a COMPLETED callback writes that key.
                            if (page.s3Key == null) {
                                shouldContinue = true
                                break
                            } else {
                                val fileName =
                                    "${applicationContext.getExternalFilesDir(null)}/MironorScanner/${folderRootDocument.path}/${page.fileName}"
                                val file = File(fileName)
                                // File.length returns 0 when the local file is missing, so the
                                // entry then reports zero bytes.
                                files.add(FileEntry(page, file.length()))
                            }
                        }

                        if (!shouldContinue) {
                            Log.e("Merge", "Merge - Folder File2 ${folder.name} ${files.size}")
                            folder.files = files
                            val folderLinks = LinkedList<FolderRecord>()
                            val links = ArrayList<FolderLink?>()

                            documentsRepository.folderLinkDao.getLinks(folderId)?.run {
                                links.addAll(this)
                            }

                            links.forEach {
                                // Each link target's metadata supplies name and visibility;
                                // missing metadata gives a record with a null name and visible
                                // true.
                                val meta = documentsRepository.getFolderMeta(it?.targetId!!)
                                var folderName: String? = null
                                if (meta?.parentId != null) {
                                    // The parent name is looked up only when the target has a
                                    // parentId; otherwise parentName stays null.
                                    folderName = documentsRepository.getFolderMeta(meta?.parentId!!)?.name
                                }
                                val folderLink = FolderRecord()
                                folderLink.visible = meta?.isVisible ?: true
                                folderLink.name = meta?.name
                                folderLink.parentName = folderName
                                folderLinks.add(folderLink)
                            }

                            folder.metas = folderLinks
                            // apply adds in place and returns the same list; if folders is null,
                            // the folder is not added and folders stays null.
                            folderList.folders = folderList.folders?.apply { add(folder) }
                        }
                    }
                }
            }
        }

        if (!folderList.folders?.isEmpty()!!) {
            sharedPrefs.getString(
                "tempTokenAuth",
                ""
            )?.run {
                val result = backUpRepository.uploadBackUp(
                    this,
                    folderList
                )

                // On any status other than SUCCESS, every folder that was eligible in this pass is
                // re-read and saved with pending set.
                if (result.status != Result.Status2.SUCCESS) {
                    for (folderId in folderMap.keys()) {
                        if (folderMap[folderId]!! <= 0) {
                            val document = documentsRepository.getDocument(folderId)
                            document?.run {
                                pending = true
                                documentsRepository.updateDocument(this)
                            }
                        }
                    }
                } else {
                    backUpSucceeded.set(true)
                    // Finalize runs only after a successful upload; documents matched by the keys
                    // of the folders it returns are saved with pending set.
                    val finalizeResult = backUpRepository.finalizeBackUp(
                        this
                    )
                    (finalizeResult?.data as FolderList?)?.run {
                        folders?.forEach { folder ->
                            val document = folder?.key?.let {
                                documentsRepository.getDocumentByKey(it)
                            }

                            document?.run {
                                pending = true
                                documentsRepository.updateDocument(this)
                            }
                        }
                    }
                }
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel("CloudBackDone", "Backup Done", NotificationManager.IMPORTANCE_DEFAULT)
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }
        val notificationIntent = Intent(this@CloudBackUpService, HomeActivity::class.java)
        val pendingIntent =
            PendingIntent.getActivity(this@CloudBackUpService, 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // Titles are applied in order: the done text, then the incomplete text if any transfer
        // failed, then the failure text if the upload never succeeded. Example: uploadsSucceeded
        // false and backUpSucceeded true leaves the incomplete text.
        var title = getString(R.string.backup_done)
        var message = getString(R.string.backup_done_msg)

        if (!uploadsSucceeded.get()) {
            title = getString(R.string.backup_incomplete)
            message = getString(R.string.backup_incomplete_msg)
        }

        if (!backUpSucceeded.get()) {
            title = "Backup Failed"
            message = "Backup failed or was partially successful. Please try after sometime"
        }

        val builder = NotificationCompat.Builder(baseContext, "CloudBackDone").apply {
            setContentTitle(title)
            setSmallIcon(R.drawable.ic_stat_mironor_notification)
            setContentIntent(pendingIntent)
            color = resources.getColor(R.color.brandColor)
            setAutoCancel(true)
        }

        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.bigText(message)

        builder.setStyle(bigTextStyle)
        // The result goes out under id 12335, not the foreground id 1, so stopForeground(true)
        // below removes only the progress notification and leaves this one showing.
        builder.setOnlyAlertOnce(true)

        //Show Notification
        NotificationManagerCompat.from(this@CloudBackUpService)
            .notify(12335, builder.build())

        // The local "dataDownloaded" broadcast tells in-process receivers that the pass has ended,
        // whatever its outcome.
        val intent = Intent("dataDownloaded")
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
        // Every pass, including one started from an UploadListener, ends by stopping the service.
        stopSelf()
        stopForeground(true)
    }

    /**
     * Lowers a folder's count with a compare-and-replace loop so concurrent callbacks don't lose
     * updates, and returns the new value, or null when the id is not in the map. Example: a count
     * of 2 becomes 1 and 1 is returned; if another thread changed it first, replace fails and the
     * loop reads the count again.
     */
    private fun decrementFolderCount(folderId: Long): Int? {
        while (true) {
            val count = folderMap[folderId] ?: return null
            if (folderMap.replace(folderId, count, count - 1)) return count - 1
        }
    }

    /**
     * Follows one transfer for one page (fileId) in one folder; on completion it writes key to
     * that page as its S3 key and updates the shared counters.
     */
    inner class UploadListener(val fileId: Long, val key: String, val folderId: Long) : TransferListener {
        /**
         * Cleared by the first callback of any kind.
         */
        var pendingFirstEvent: Boolean = true
        /**
         * Guards the error and FAILED paths so one transfer lowers pendingUploads at most once,
         * even if both callbacks fire.
         */
        private val ended = AtomicBoolean(false)

        override fun onError(id: Int, e: Exception) {
            Log.e(UploadListener::class.java.name, "onError: $id", e)
            if (pendingFirstEvent) {
                pendingFirstEvent = false
            }
            // Only the callback that takes pendingUploads to zero starts a fresh pass, on the IO
            // dispatcher.
            if (ended.compareAndSet(false, true) && pendingUploads.decrementAndGet() == 0) {
                CoroutineScope(Dispatchers.IO).launch {
                    backUpAllFolders()
                }
            }
        }

        override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
            Log.d(UploadListener::class.java.name, String.format("onProgressChanged: %d, total: %d, current: %d", id, bytesTotal, bytesCurrent))
            if (pendingFirstEvent) {
                pendingFirstEvent = false
            }
        }

        override fun onStateChanged(id: Int, state: TransferState) {
            Log.e(UploadListener::class.java.name, "onStateChanged: $id, $state")
            if (pendingFirstEvent) {
                pendingFirstEvent = false
            }
            // Database work runs in an IO coroutine, and the counters drop only after the page's
            // s3Key is saved, so the next pass sees the key.
            if (state == TransferState.COMPLETED) {
                CoroutineScope(Dispatchers.IO).launch {
                    val page = documentsRepository.pageDao.getPage(fileId)
                    page?.run {
                        s3Key = this@UploadListener.key
                    }
                    page?.let {
                        documentsRepository.updatePage(it)
                    }
                    val remaining = pendingUploads.decrementAndGet()
                    val folderRemaining = decrementFolderCount(folderId)

                    // Null means the folder id is not in folderMap; reaching zero counts the
                    // folder as finished. Example: with 3 folders, the second finished folder
                    // shows "2 of 3" and progress 2 of 3.
                    if (folderRemaining != null && folderRemaining <= 0) {
                        completedUploads.incrementAndGet()
                        builder.run {
                            val bigTextStyle = NotificationCompat.BigTextStyle()
                            bigTextStyle.bigText("${completedUploads.get()} of ${folderIds.size} documents backed up on Papyra Cloud")

                            setStyle(bigTextStyle)
                            setProgress(folderIds.size, completedUploads.get(), false)

                            // Reposting id 1 replaces the foreground notification built in
                            // onStartCommand.
                            NotificationManagerCompat.from(this@CloudBackUpService).notify(1, build())
                        }
                    }

                    // remaining comes from this callback's own decrement, so only the transfer
                    // that reached zero starts the next pass.
                    if (remaining == 0) {
                        backUpAllFolders()
                    }
                }
            }
            if (state == TransferState.FAILED) {
                Log.e(CloudBackUpService::class.java.name, "Upload failed")
                // Marks the run incomplete for the final notification but leaves folderMap
                // unchanged, so the failed transfer's folder keeps its count.
                uploadsSucceeded.set(false)
                if (ended.compareAndSet(false, true) && pendingUploads.decrementAndGet() == 0) {
                    CoroutineScope(Dispatchers.IO).launch {
                        backUpAllFolders()
                    }
                }
            }
        }

    }

    /**
     * Each instance binds its coroutines to the main dispatcher under its own Job.
     */
    inner class JobScope : CoroutineScope {
        val scope = Job()
        override val coroutineContext: CoroutineContext
            get() = Dispatchers.Main + scope
    }
}
