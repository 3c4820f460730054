/*
 * Restores the user's cloud backup onto the device as a WorkManager coroutine worker. doWork
 * requests pages of 20 backed-up folders and retries each request up to three times. It hands
 * every page to processFolders, which takes the folders one after another. For each folder it
 * makes a directory under PapyraFiles, finds the folder row by name or creates a temporary one
 * with its tag chain, downloads the distinct files with at most eight in flight, and clears the
 * temporary flag once every file has a row. Four atomic counters are shared by all download
 * coroutines and feed both progress updates and the final output Data.
 */
package mironor.scanner.docs.cloud.service

import app.config.PrefsStore
import app.di.AuthDataSource
import app.di.PlanRepository
import app.folders.dao.FolderDaoImpl
import app.folders.dao.SortedFilesDaoImpl
import app.module.DocumentRepository
import android.content.Context
import android.util.Log
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import mironor.scanner.docs.cloud.data.entities.Backup
import mironor.scanner.docs.pdf.MironorApp
import mironor.scanner.docs.core.data.entities.Folder
import mironor.scanner.docs.core.data.entities.FolderTag
import mironor.scanner.docs.core.data.entities.SortedFiles
import mironor.scanner.docs.core.data.entities.SortedFolders
import mironor.scanner.docs.core.data.entities.SortedTags
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import sharedlink.BackupRepository
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Semaphore

// The repository's and DAOs' names this worker uses (folderDao, getTag, insert, db, temporary,
// converters, ...) are defined in CloudWorkerNames.kt beside it.
class RestoreWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {
    /**
     * Set in init; doWork pulls pages of backups from it through getBackups(page, pageSize, true).
     */
    @Inject
    lateinit var backUpRepository: BackupRepository
    @Inject
    lateinit var sharedPrefs: PrefsStore
    @Inject
    lateinit var documentsRepository: DocumentRepository
    @Inject
    lateinit var authRepository: AuthDataSource
    /**
     * Its plan's documentCount becomes totalDocuments, the target that decides the final status.
     */
    @Inject
    lateinit var profileRepository: PlanRepository
    /**
     * Counts folders that processFolders finalized, at most one increment per folder. It is
     * compared with totalDocuments at the end of doWork.
     */
    private val documentsRestored = AtomicInteger(0)
    /**
     * Set once at the start of doWork and never changed after that, so progress reports always
     * carry the plan's count.
     */
    private val totalDocuments = AtomicInteger(0)
    /**
     * Incremented from concurrent download coroutines, hence atomic. It counts files that already
     * had a row as well as files that were newly downloaded.
     */
    private val pagesRestored = AtomicInteger(0)
    /**
     * Files with no link, or whose download returned false. Files skipped after the worker was
     * stopped are counted neither here nor as restored.
     */
    private val pagesFailed = AtomicInteger(0)
    /**
     * One instance for the whole worker, but folders run one at a time, so the eight permits only
     * bound downloads within a single folder.
     */
    val semaphore = Semaphore(8)
    /**
     * Gates updateProgressIfDownloadStarted. It becomes true once any file reaches a real download
     * and is never reset, so per-file progress for files that already exist or lack a link is
     * published only after that point.
     */
    var hasFirstDownloadStarted = AtomicBoolean(false)

    // OkHttp client without logging
    private val okHttpClient = run {
        val builder = OkHttpClient.Builder()
        val logging = HttpLoggingInterceptor()
        // With level NONE the interceptor writes nothing, so download URLs and image bytes stay
        // out of the log.
        logging.level = HttpLoggingInterceptor.Level.NONE
        builder.addInterceptor(logging)
        builder.build()
    }


    /**
     * Canonical paths resolve ".." and symbolic links before comparing, so a name like "../x"
     * under base /data/PapyraFiles becomes /data/x and is rejected. A target equal to the base
     * itself is also rejected, and any IOException while resolving counts as outside.
     */
    private fun isWithin(base: File, target: File): Boolean {
        return try {
            val basePath = base.canonicalFile.toPath()
            val targetPath = target.canonicalFile.toPath()
            // Path.startsWith compares whole name elements, not characters. So /data/PapyraFilesX
            // is not within /data/PapyraFiles, while /data/PapyraFiles/Scan1 is.
            targetPath != basePath && targetPath.startsWith(basePath)
        } catch (e: IOException) {
            false
        }
    }

    /**
     * The repositories come from the application's component. Injection runs here so the
     * lateinit repositories are set before doWork.
     */
    init {
        val appComponent = MironorApp.appComponent
        // Each provider's value is cast with "as" to the field's type. A provider yielding another
        // type makes the cast throw ClassCastException while the worker is being constructed.
        RestoreWorker_MembersInjector.injectBackUpRepository(this, appComponent.planProvider.get() as BackupRepository)
        RestoreWorker_MembersInjector.injectSharedPrefs(this, appComponent.prefsStoreProvider.get() as PrefsStore)
        RestoreWorker_MembersInjector.injectDocumentsRepository(this, appComponent.documentsRepositoryProvider.get() as DocumentRepository)
        RestoreWorker_MembersInjector.injectAuthRepository(this, appComponent.couponProvider.get() as AuthDataSource)
        RestoreWorker_MembersInjector.injectProfileRepository(this, appComponent.planRepositoryProvider.get())
    }

    /**
     * Called only from processFolders when no folder row with this name exists. It inserts a row
     * that starts temporary, links it to one tag, and returns the row with its new id. Tags take
     * one of three routes: none go through addFolderTag, a tag with a parent path walks or builds
     * the chain, and a tag without a parent is found or created by name.
     */
    private fun createTemporaryFolder(folder: Folder): SortedFolders {
        val sortedFolder = SortedFolders(
            folder.name,
            folder.givenName,
            folder.createDate,
            folder.modiDate,
            folder.lastAccess
        ).apply {
            // The row stays temporary until processFolders sees a file row for every distinct
            // file, so a partly restored folder is never finalized here.
            uploadState = SortedFolders.UploadState.UPLOADED
            temporary = true
        }
        // insert returns the new row id. It is written back because the FolderTag below and every
        // SortedFiles row inserted later point at it.
        val folderId = documentsRepository.folderDao.insert(sortedFolder)
        sortedFolder.id = folderId

        if (folder.tag.isNotEmpty()) {
            // Only tags whose folder flag is true are considered, and the first of them is used.
            val tag = folder.tag.filter { it?.folder == true }[0]
            tag.toString()
            val parent = tag?.parent
            var sortedTag: SortedTags?
            if (!parent.isNullOrEmpty()) {
                // The parent path holds the names of all ancestor tags
                val tagPath = tag?.parent?.split("_@_#_@_")?.toMutableList()
                if (tagPath != null) {
                    // The tag's own name goes last. For example, parent "Work_@_#_@_Clients" with
                    // name "Tax" gives the path [Work, Clients, Tax], and the loop ends on Tax.
                    tagPath.add(tag?.name!!)
                }
                tagPath.toString()
                var parentTag: SortedTags? = null
                // Walks from the root down. Index 0 is looked up by name through getTag(name,
                // true); each later level is looked up by parent id, folder flag 1 and name. Any
                // missing level is inserted under the previous one, so after the loop parentTag
                // holds the leaf.
                tagPath?.forEachIndexed { index, tagName ->
                    val existingTag: SortedTags? = if (index == 0) {
                        documentsRepository.getTag(tagName, true)
                    } else {
                        // parentTag was set by the previous iteration, either to the row found or
                        // to the newly inserted tag carrying its insert id.
                        val parentId = parentTag?.id!!
                        val tagsDao = documentsRepository.tagsDao
                        // The raw query runs straight on the DAO's database. The 3 is the argument
                        // count, and the bind indexes below count from 1.
                        val query = RoomSQLiteQuery.acquire(
                            "select * from sortedtags where tagparentid = ? and tagfolder = ? and tagname = ? limit 1",
                            3
                        )
                        query.bindLong(1, parentId)
                        query.bindLong(2, 1L)
                        query.bindString(3, tagName)
                        val db = tagsDao.db
                        // Room's check that this blocking query does not run inside a suspending
                        // transaction on this thread.
                        db.assertNotSuspendingTransaction()
                        val cursor = DBUtil.query(db, query, false, null)
                        try {
                            // getColumnIndexOrThrow throws IllegalArgumentException when a column
                            // is missing, so a table without these names fails before any row is
                            // read.
                            val tagIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tagid")
                            val tagFolderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tagfolder")
                            val tagNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tagname")
                            val tagParentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tagparentid")
                            val lastModiDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastmodidate")
                            if (cursor.moveToFirst()) {
                                val foundTag = SortedTags()
                                foundTag.id = if (cursor.isNull(tagIdIndex)) null else cursor.getLong(tagIdIndex)
                                // tagfolder is stored as an integer: SQL NULL stays null, 0 maps
                                // to false and any other value to true.
                                val isFolder =
                                    if (cursor.isNull(tagFolderIndex)) null else cursor.getInt(tagFolderIndex)
                                foundTag.folder = if (isFolder == null) null else isFolder != 0
                                foundTag.name = if (cursor.isNull(tagNameIndex)) null else cursor.getString(tagNameIndex)
                                foundTag.parentId =
                                    if (cursor.isNull(tagParentIdIndex)) null else cursor.getLong(tagParentIdIndex)
                                foundTag.folderLastModiDate =
                                    if (cursor.isNull(lastModiDateIndex)) null else cursor.getLong(lastModiDateIndex)
                                foundTag
                            } else {
                                null
                            }
                        } finally {
                            // finally closes the cursor and hands the query back to Room's pool,
                            // even when reading throws. The query object must not be touched after
                            // release.
                            cursor.close()
                            query.release()
                        }
                    }
                    // A missing level becomes a folder tag under the previous level. The root
                    // level gets a null parentId.
                    if (existingTag == null) {
                        val newTag = SortedTags()
                        newTag.name = tagName
                        newTag.parentId = parentTag?.id
                        newTag.folder = true
                        newTag.id = documentsRepository.tagsDao.insert(newTag)
                        parentTag = newTag
                    } else {
                        parentTag = existingTag
                    }
                }
                sortedTag = parentTag
            } else {
                // With no parent path, a single lookup by name and folder flag is done, and the
                // tag is inserted only when that lookup finds nothing.
                val tagName = tag?.name!!
                sortedTag = documentsRepository.getTag(tagName, tag!!.folder)
                if (sortedTag == null) {
                    sortedTag = SortedTags()
                    sortedTag.name = tag.name
                    sortedTag.folder = tag.folder
                    sortedTag.id = documentsRepository.tagsDao.insert(sortedTag)
                }
            }
            // Joins the new folder row to the leaf, or single, tag id.
            val folderTag = FolderTag()
            folderTag.folderId = folderId
            folderTag.tagid = sortedTag?.id
            documentsRepository.folderTagDao.insert(folderTag)
        } else {
            // Folders without any tag go through addFolderTag with the fixed value -666L instead
            // of a FolderTag insert.
            documentsRepository.addFolderTag(sortedFolder, -666L)

        }
        return sortedFolder
    }

    /**
     * Starts one async per distinct file inside coroutineScope, so the call returns only after all
     * of them finish. If one throws, its siblings are cancelled and the exception reaches
     * processFolders. Each coroutine either counts an existing file as restored, counts a linkless
     * file as failed, or takes a permit and downloads.
     */
    private suspend fun downloadFilesInParallel(
        folder: Folder,
        folderPhysical: File,
        sortedFolders: SortedFolders,
        distinctFiles: List<mironor.scanner.docs.core.data.entities.File?>
    ): kotlin.Int = coroutineScope { // Scoped for parallel operations
        distinctFiles.size
        folder.name

        val deferredResults = distinctFiles.map { file ->
            async { // Each file download runs in its own coroutine
                // isStopped is checked only before a file starts. A download already under way
                // runs to its end.
                if (isStopped) return@async false
                //check file with name already exist or not
                val fileIsExist = CHECK_FILE_EXIST_OR_NOT(file?.name, folder.name)
                if (fileIsExist != null) {
                    file?.also { file ->
                        file.name
                        pagesRestored.incrementAndGet()
                        updateProgressIfDownloadStarted()
                    }
                    // An existing row counts toward pagesRestored but is neither downloaded nor
                    // inserted again.
                    return@async true
                }
                if (file?.link == null) {
                    file?.name
                    pagesFailed.incrementAndGet()
                    updateProgressIfDownloadStarted()
                    return@async false
                }
                // Suspends until one of the eight permits is free. Everything after it sits in
                // try, so finally returns the permit on success, failure or exception.
                semaphore.acquire() // Wait for available slot
                var success = false
                try {
                    // The check and the set are two separate steps, but the only value ever
                    // written is true, so racing coroutines end in the same state.
                    if (!hasFirstDownloadStarted.get()) {
                        hasFirstDownloadStarted.set(true)
                    }
                    file.name
                    success = downloadImage(folderPhysical.absolutePath, file)
                    if (success) {
                        // Create sortedfile
                        val sortedfile = SortedFiles(
                            folderId = sortedFolders.id!!,
                            name = file.name,
                            sequence = file.sequence,
                            backupName = file.key,
                            ocrBackup = file.ocrBackup
                        )
                        // Each successful download adds exactly one row. processFolders later
                        // counts these rows through getFilesCount to decide whether the folder is
                        // complete.
                        documentsRepository.filesDao.insert(sortedfile)
                        pagesRestored.incrementAndGet()
                        file.name
                        // Update progress immediately after successful file download
                        updateProgressIfDownloadStarted()
                        true
                    } else {
                        file.name
                        pagesFailed.incrementAndGet()
                        // Update progress even if failed
                        updateProgressIfDownloadStarted()
                        false
                    }
                } finally {
                    semaphore.release() // Always release slot even if exception happens
                }
            }
        }

        // awaitAll waits for every deferred. If one failed with an exception, it rethrows that
        // exception and the rest are cancelled.
        deferredResults.awaitAll()
        Log.e(TAG, "downloadFilesInParallel: Completed all downloads for folder ${folder.name}")
    }

    /**
     * Returns the first file row named fileName inside any folder named folderName, or null. The
     * WHERE condition on f.filesname drops the join's unmatched rows, so a folder without that
     * file yields no row. For example, folder "Scan1" already holding "p1.jpg" returns that row.
     */
    private suspend fun CHECK_FILE_EXIST_OR_NOT(fileName: String?, folderName: String?) : SortedFiles? {

        // When either name is null no query runs, and the caller treats the file as absent.
        return if (fileName != null && folderName != null) {
            val filesDao = documentsRepository.filesDao as SortedFilesDaoImpl
            val query = RoomSQLiteQuery.acquire(
                "select DISTINCT f.* from sortedfolders as d left join sortedfiles as f ON d.folderid == f.filesfolderid where d.foldername = ? and f.filesname = ?",
                2
            )
            query.bindString(1, folderName)
            query.bindString(2, fileName)
            val db = filesDao.db
            db.assertNotSuspendingTransaction()
            val cursor = DBUtil.query(db, query, false, null)
            try {
                val fileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filesid")
                val fileFolderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filesfolderid")
                val fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filesname")
                val fileCreateDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filescreatedate")
                val fileSequenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filessequence")
                val backupNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filebackupname")
                val backedUpIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileisbackedup")
                val indexedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isindexed")
                val ocrBackupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ocrbackup")
                if (cursor.moveToFirst()) {
                    val sortedFile = SortedFiles()
                    sortedFile.id = if (cursor.isNull(fileIdIndex)) null else cursor.getLong(fileIdIndex)
                    sortedFile.folderId =
                        if (cursor.isNull(fileFolderIdIndex)) null else cursor.getLong(fileFolderIdIndex)
                    sortedFile.name = if (cursor.isNull(fileNameIndex)) null else cursor.getString(fileNameIndex)
                    val createDate =
                        if (cursor.isNull(fileCreateDateIndex)) null else cursor.getLong(fileCreateDateIndex)
                    // Dates are stored as longs and turned back into objects through the DAO's
                    // converters. A null column passes null to fromTimestamp.
                    sortedFile.createDate = filesDao.converters.fromTimestamp(createDate)
                    sortedFile.sequence =
                        if (cursor.isNull(fileSequenceIndex)) null else cursor.getInt(fileSequenceIndex)
                    sortedFile.backupName =
                        if (cursor.isNull(backupNameIndex)) null else cursor.getString(backupNameIndex)
                    sortedFile.isBackedUp = cursor.getInt(backedUpIndex) != 0
                    sortedFile.isIndexed = cursor.getInt(indexedIndex) != 0
                    sortedFile.ocrBackup = cursor.getInt(ocrBackupIndex) != 0
                    sortedFile
                } else {
                    null
                }
            } finally {
                cursor.close()
                query.release()
            }
        } else {
            null
        }
    }

    /**
     * Performs a blocking GET of the file's link through the shared client, wrapped by Firebase
     * Performance, and copies the body into absolutePath/name in 1 KB chunks. It returns true only
     * when the response is successful, the body exists, the target stays inside the folder and the
     * copy completes. Every other path returns false, including exceptions such as a null file or
     * link, or an I/O error.
     */
    fun downloadImage(absolutePath: String, file: mironor.scanner.docs.core.data.entities.File?): Boolean {
        try {
            file?.link
            val requestBuilder = Request.Builder()
            requestBuilder.url(file?.link!!)

            val request = requestBuilder.build()

            val response: Response? = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request))
            response?.use {
                if (it.isSuccessful) {
                    val body = it.body
                    if (body != null) {
                        val inputStream: InputStream = body.byteStream()
                        val bis = inputStream
                        val outputFile = File(absolutePath, file?.name)
                        // A name such as "../x.jpg" resolves outside the folder. The stream is
                        // closed and nothing is written.
                        if (!isWithin(File(absolutePath), outputFile)) {
                            bis.close()
                            return false
                        }
                        val fileOutputStream = outputFile.outputStream()
                        fileOutputStream.use {
                        val data = ByteArray(1024)
                        var count: kotlin.Int
                        // read returns -1 at end of stream. Each pass writes exactly count bytes
                        // because the last chunk may be shorter than 1024.
                        while (bis.read(data).also { count = it }.let {

                            count >= 0
                        }) {
                            fileOutputStream.write(data, 0, count)

                        }
                        fileOutputStream.flush()
                        bis.close()
                        fileOutputStream.close()
                        }
                        // Returning from inside response.use still closes the response.
                        return true
                    }
                }
            }
            response?.message?.toString()
            // Reached for a non-2xx response or a missing body. In both cases no file is created.
            return false
        } catch (exception: Exception) {
            exception.message
            return false
        }
    }

    /**
     * Handles the page's folders strictly one after another. For each folder it resolves and
     * creates the directory, finds or creates the folder row, downloads the distinct files,
     * finalizes the folder if every file has a row, and publishes progress.
     */
    private suspend fun processFolders(folders: List<Folder?>) {
        folders.size
        folders.forEachIndexed { index, folder ->
            // Check if worker was cancelled
            if (isStopped) return@forEachIndexed

            folder?.let { fetchedFolder ->
                fetchedFolder.name
                folders.size
                val folderName = fetchedFolder.name
                if (folderName != null) {
                    // Each folder lives in its own directory under the app's external files
                    // directory plus /PapyraFiles.
                    val restoreBase = File(applicationContext.getExternalFilesDir(null).toString() + "/PapyraFiles")
                    val file =
                        File(applicationContext.getExternalFilesDir(null).toString() + "/PapyraFiles",  folderName)
                    // A folder name that escapes the base, such as "../other", is skipped
                    // entirely: no row, no downloads and no progress update.
                    if (!isWithin(restoreBase, file)) {
                        return@forEachIndexed
                    }
                    if (!file.exists()) {
                        fetchedFolder.name
                        // Creates the folder directory and any missing parents before downloads
                        // write into it.
                        file.mkdirs()
                    }

                    var sortedFolder: SortedFolders? = null
                    val savedFolderName = fetchedFolder.name
                    if (savedFolderName != null) {
                        val folderDao = documentsRepository.folderDao as FolderDaoImpl
                        val converters = folderDao.converters
                        // Looks for an existing row with this exact folder name. limit 1 takes the
                        // first match.
                        val query = RoomSQLiteQuery.acquire("select * from sortedfolders where foldername = ? limit 1", 1)
                        query.bindString(1, savedFolderName)
                        val db = folderDao.db
                        db.assertNotSuspendingTransaction()
                        val cursor = DBUtil.query(db, query, false, null)
                        try {
                            val folderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "folderid")
                            val folderNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "foldername")
                            val displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "folderdisplayname")
                            val createDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "foldercreatedate")
                            val modiDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "foldermodidate")
                            val lastAccessIndex = CursorUtil.getColumnIndexOrThrow(cursor, "folderlastaccess")
                            val shareCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "foldersharecount")
                            val temporaryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "folderistemporary")
                            val compressionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "foldercompression")
                            val filesUploadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filesuploaded")
                            val passwordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "folderPassword")
                            val uploadStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uploadstate")
                            if (cursor.moveToFirst()) {
                                val existingFolder = SortedFolders()
                                existingFolder.id =
                                    if (cursor.isNull(folderIdIndex)) null else cursor.getLong(folderIdIndex)
                                existingFolder.name =
                                    if (cursor.isNull(folderNameIndex)) null else cursor.getString(folderNameIndex)
                                existingFolder.displayName =
                                    if (cursor.isNull(displayNameIndex)) null else cursor.getString(displayNameIndex)
                                val createDate =
                                    if (cursor.isNull(createDateIndex)) null else cursor.getLong(createDateIndex)
                                existingFolder.createDate = converters.fromTimestamp(createDate)
                                existingFolder.modiDate = converters.fromTimestamp(
                                    if (cursor.isNull(modiDateIndex)) null else cursor.getLong(modiDateIndex)
                                )
                                existingFolder.lastAccess = converters.fromTimestamp(
                                    if (cursor.isNull(lastAccessIndex)) null else cursor.getLong(lastAccessIndex)
                                )
                                existingFolder.shareCount =
                                    if (cursor.isNull(shareCountIndex)) null else cursor.getInt(shareCountIndex)
                                val temporary =
                                    if (cursor.isNull(temporaryIndex)) null else cursor.getInt(temporaryIndex)
                                existingFolder.temporary = if (temporary == null) null else temporary != 0
                                existingFolder.compression =
                                    if (cursor.isNull(compressionIndex)) null else cursor.getInt(compressionIndex)
                                existingFolder.filesUploaded = cursor.getInt(filesUploadedIndex)
                                existingFolder.folderPassword =
                                    if (cursor.isNull(passwordIndex)) null else cursor.getString(passwordIndex)
                                // uploadState is read without a null check and mapped through
                                // FolderDaoImpl.toUploadState.
                                existingFolder.uploadState =
                                    FolderDaoImpl.toUploadState(cursor.getString(uploadStateIndex))
                                sortedFolder = existingFolder
                            }
                        } finally {
                            cursor.close()
                            query.release()
                        }
                    }
                    // Without an existing row, createTemporaryFolder inserts a temporary one
                    // together with its tags.
                    if (sortedFolder == null) {
                        fetchedFolder.name
                        sortedFolder = createTemporaryFolder(fetchedFolder)
                    }
                    val allFiles = fetchedFolder.files
                    // distinctBy keeps the first file of each name. For example, [a.jpg, b.jpg,
                    // a.jpg] gives two downloads, and 2 is the target for the count check below.
                    val uniqueFiles = allFiles.distinctBy { it?.name }
                    fetchedFolder.name
                    uniqueFiles.size
                    downloadFilesInParallel(
                        folder = fetchedFolder,
                        folderPhysical = file,
                        sortedFolders = sortedFolder,
                        distinctFiles = uniqueFiles
                    )

                    fetchedFolder.name

                    // If all files are present, finalize the folder
                    val uploadedFileCount = sortedFolder.id?.let { id ->
                        documentsRepository.filesDao.getFilesCount(id)
                    } ?: 0
                    // For example, 5 distinct files with 4 rows leaves the folder temporary and
                    // uncounted. The count includes rows from earlier runs, so a later run that
                    // fetches the missing page completes it.
                    if (uniqueFiles.size == uploadedFileCount) {
                        // updateFolder persists the cleared temporary flag.
                        sortedFolder.temporary = false
                        sortedFolder.displayName
                        documentsRepository.updateFolder(sortedFolder)
                        documentsRestored.incrementAndGet()
                    }


                    // Published after every folder whether or not it completed, and regardless of
                    // hasFirstDownloadStarted.
                    setProgressAsync(
                        workDataOf(
                            PROGRESS_DOCUMENTS_RESTORED to documentsRestored.get(),
                            PROGRESS_TOTAL_DOCUMENTS to totalDocuments.get(),
                            PROGRESS_PAGES_RESTORED to pagesRestored.get(),
                            PROGRESS_PAGES_FAILED to pagesFailed.get()
                        )
                    )
                } else {
                    fetchedFolder.name
                }
            }
        }
    }

    /**
     * Called from the download coroutines after each counter change. setProgressAsync returns its
     * future without being awaited, so the counters are read at call time and an update may lag
     * behind later increments.
     */
    suspend fun updateProgressIfDownloadStarted() {
        if (hasFirstDownloadStarted.get()) {
            // Only update progress if the first download has started
            setProgressAsync(
                workDataOf(
                    PROGRESS_DOCUMENTS_RESTORED to documentsRestored.get(),
                    PROGRESS_TOTAL_DOCUMENTS to totalDocuments.get(),
                    PROGRESS_PAGES_RESTORED to pagesRestored.get(),
                    PROGRESS_PAGES_FAILED to pagesFailed.get()
                )
            )
        }
    }

    /**
     * Ends when the worker is stopped, when a page fails all three attempts, or when a page has no
     * data or no folders. The status is then chosen by comparing finalized folders with the plan's
     * document count.
     */
    override suspend fun doWork(): Result {
        // Read before any page is fetched, so every progress update carries the same total.
        totalDocuments.set(profileRepository.getPlan().documentCount)

        var currentPage = 0
        val pageSize = 20
        val maxRetries = 3

        while (true) {
            if (isStopped) break

            var result: mironor.scanner.docs.core.data.entities.Result<Backup>? = null
            var lastException: Exception? = null

            // Attempts 0, 1 and 2. Failures wait 1000 ms and then 2000 ms. After the third failure
            // the exception is recorded with the current_page key and no wait follows.
            for (attempt in 0 until maxRetries) {
                try {
                    result = backUpRepository.getBackups(currentPage, pageSize, true)
                    break // exit retry loop on success
                } catch (e: Exception) {
                    lastException = e
                    e.message
                    if (attempt == maxRetries - 1) {
                        // Last attempt failed
                        lastException?.message
                        FirebaseCrashlytics.getInstance().apply {
                            setCustomKey("current_page", currentPage)
                            recordException(lastException!!)
                        }
                    } else {
                        // Wait before retrying
                        val delayTime = (attempt + 1) * 1000L
                        delay(delayTime)
                    }
                }
            }

            // If all retries fail, stop the restore
            if (result == null) {
                // The restore stops at a page whose attempts all failed, and its folders and
                // those of later pages are not restored in this run.
                break
            }

            // Check if we're done (no more data)
            if (result?.data == null || (result?.data?.folders?.isEmpty() == true)) break

            // Process folders
            result?.data?.folders?.let { folders ->
                folders.size
                totalDocuments.toString()
                // The whole page, with all its downloads, finishes before the next page is
                // requested.
                processFolders(folders)
                Log.e(TAG, "Restore Service: Completed processing folders from page $currentPage")
            }

            // Move to next page
            currentPage++


        }

        // Final result based on restoration completeness

        return if (documentsRestored.get() != totalDocuments.get()) {
            // Both branches return Result.success, so WorkManager does not retry. For example, a
            // plan of 10 documents with 9 finalized yields status "fail" with 9 and 10 in the
            // output Data.
            Result.success(
                Data.Builder()
                    .putString(RESTORE_WORKER_OUTPUT_STATUS, RESTORE_WORKER_STATUS_FAIL)
                    .putInt(PROGRESS_DOCUMENTS_RESTORED, documentsRestored.get())
                    .putInt(PROGRESS_TOTAL_DOCUMENTS, totalDocuments.get())
                    .putInt(PROGRESS_PAGES_RESTORED, pagesRestored.get())
                    .putInt(PROGRESS_PAGES_FAILED, pagesFailed.get())
                    .build()
            ).apply {
                documentsRestored.get()
                totalDocuments.toString()
            }
        } else {
            Result.success(
                Data.Builder()
                    .putString(RESTORE_WORKER_OUTPUT_STATUS, RESTORE_WORKER_STATUS_SUCCESS)
                    .putInt(PROGRESS_DOCUMENTS_RESTORED, documentsRestored.get())
                    .putInt(PROGRESS_TOTAL_DOCUMENTS, totalDocuments.get())
                    .putInt(PROGRESS_PAGES_RESTORED, pagesRestored.get())
                    .putInt(PROGRESS_PAGES_FAILED, pagesFailed.get())
                    .build()
            )
        }
    }

    /**
     * The same keys name both the progress Data and the output Data, so an observer reads one set
     * of names for both.
     */
    companion object {
        const val TAG = "RestoreWorker"
        const val RESTORE_WORKER_OUTPUT_STATUS = "RESTORE_WORKER_OUTPUT_STATUS"
        const val RESTORE_WORKER_STATUS_FAIL = "fail"
        const val RESTORE_WORKER_STATUS_SUCCESS = "success"
        const val PROGRESS_DOCUMENTS_RESTORED = "PROGRESS_DOCUMENTS_RESTORED"
        const val PROGRESS_TOTAL_DOCUMENTS = "PROGRESS_TOTAL_DOCUMENTS"
        const val PROGRESS_PAGES_RESTORED = "PROGRESS_PAGES_RESTORED"
        const val PROGRESS_PAGES_FAILED = "PROGRESS_PAGES_FAILED"
        var MAX_RETRIES = 10

        /**
         * Starts the restore of the user's cloud documents, then of their OCR index (the restore
         * screen's "Restore"): the same work chain as the home screen's restore.
         */
        fun enqueue(context: android.content.Context) {
            // Uses the application context, so any Context can be passed in. A new PrefsStore and
            // WorkScheduler are built on each call.
            val application = context.applicationContext as android.app.Application
            db.WorkScheduler(application, app.config.PrefsStore(application)).restoreDocuments()
        }
    }
}
