/*
 * Background job that deletes temporary folders created more than one day ago. doWork computes the
 * cut-off, runs a raw SQL query on the folder DAO's Room database and maps every cursor row into a
 * SortedFolders object. It closes the cursor, then deletes each collected folder through the
 * documents repository. The repository comes from the app component when the worker is
 * constructed, so it exists before doWork runs.
 */
package mironor.scanner.docs.pdf.ui.common

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.folders.dao.FolderDaoImpl
import adapters2.AppComponentProvider
import java.util.Calendar
import mironor.scanner.docs.core.data.entities.SortedFolders
import androidx.room.RoomSQLiteQuery
import app.module.DocumentRepository
import androidx.room.util.CursorUtil as CursorColumns
import androidx.room.util.DBUtil
import app.cloud.signin.DateConverter

class DeleteTempDocsWorker(
    appContext: Context, workerParams: WorkerParameters
) :
    CoroutineWorker(appContext, workerParams) {

    lateinit var documentsRepository: DocumentRepository

    init {
        documentsRepository = AppComponentProvider.getAppComponent().documentsRepositoryProvider.get() as DocumentRepository
    }
    override suspend fun doWork(): Result {

        val repository = documentsRepository

        // Calendar moves back one calendar day and keeps the time of day. A folder created 25
        // hours ago falls before the cut-off; one created 23 hours ago does not.
        val dayAgo = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, -1)
        }.time

        // Temporary folders created before the cut-off date
        val dao = repository.foldersDao as FolderDaoImpl
        val query = RoomSQLiteQuery.acquire("select * from sortedfolders where folderistemporary = 1 AND foldercreatedate < ?", 1)
        val createdBefore = DateConverter.toTimestamp(dayAgo)
        // A null timestamp is bound as SQL NULL, and foldercreatedate < NULL is never true, so the
        // query then returns no folders.
        if (createdBefore == null) {
            query.bindNull(1)
        } else {
            query.bindLong(1, createdBefore)
        }
        val database = dao.database
        // Room's guard, which throws if this blocking query is issued from inside a suspending
        // transaction.
        database.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(database, query, false, null)
        val list: ArrayList<SortedFolders>
        try {
            // Each column index is resolved once before the loop; a renamed or missing column
            // throws IllegalArgumentException here, before any row is read.
            val idIndex = CursorColumns.getColumnIndexOrThrow(cursor, "folderid")
            val nameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "foldername")
            val displayNameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "folderdisplayname")
            val createDateIndex = CursorColumns.getColumnIndexOrThrow(cursor, "foldercreatedate")
            val modiDateIndex = CursorColumns.getColumnIndexOrThrow(cursor, "foldermodidate")
            val lastAccessIndex = CursorColumns.getColumnIndexOrThrow(cursor, "folderlastaccess")
            val shareCountIndex = CursorColumns.getColumnIndexOrThrow(cursor, "foldersharecount")
            val temporaryIndex = CursorColumns.getColumnIndexOrThrow(cursor, "folderistemporary")
            val compressionIndex = CursorColumns.getColumnIndexOrThrow(cursor, "foldercompression")
            val filesUploadedIndex = CursorColumns.getColumnIndexOrThrow(cursor, "filesuploaded")
            val passwordIndex = CursorColumns.getColumnIndexOrThrow(cursor, "folderPassword")
            val uploadStateIndex = CursorColumns.getColumnIndexOrThrow(cursor, "uploadstate")
            // Sized to the row count. An empty result leaves the list empty, and the delete loop
            // then does nothing.
            list = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                val folders = SortedFolders()
                folders.id = if (cursor.isNull(idIndex)) null else cursor.getLong(idIndex)
                folders.name = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                folders.displayName = if (cursor.isNull(displayNameIndex)) null else cursor.getString(displayNameIndex)
                folders.createDate = DateConverter.fromTimestamp(
                    if (cursor.isNull(createDateIndex)) null else cursor.getLong(createDateIndex)
                )
                folders.modiDate = DateConverter.fromTimestamp(
                    if (cursor.isNull(modiDateIndex)) null else cursor.getLong(modiDateIndex)
                )
                folders.lastAccess = DateConverter.fromTimestamp(
                    if (cursor.isNull(lastAccessIndex)) null else cursor.getLong(lastAccessIndex)
                )
                folders.shareCount = if (cursor.isNull(shareCountIndex)) null else cursor.getInt(shareCountIndex)
                // The stored integer becomes a nullable Boolean: null stays null, 0 is false, and
                // any other value is true.
                val temporary: Int? = if (cursor.isNull(temporaryIndex)) null else cursor.getInt(temporaryIndex)
                folders.isTemporary = if (temporary == null) null else temporary != 0
                folders.compression = if (cursor.isNull(compressionIndex)) null else cursor.getInt(compressionIndex)
                folders.filesUploaded = cursor.getInt(filesUploadedIndex)
                folders.folderPassword = if (cursor.isNull(passwordIndex)) null else cursor.getString(passwordIndex)
                folders.uploadState = FolderDaoImpl.stringToUploadState(cursor.getString(uploadStateIndex))
                list.add(folders)
            }
        } finally {
            cursor.close()
            query.release()
        }
        // Deleting starts only after the cursor is closed, so no rows are removed while the result
        // is still being read.
        for (folders in list) {
            documentsRepository.deleteFolder(folders)
        }
        // Reached only when the query and every delete return; an exception from either leaves
        // doWork before this line.
        return Result.success()
    }
}
