package mironor.scanner.docs.pdf.ui.common

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dao.SortedFoldersDaoImpl
import injection.ComponentLocator
import java.util.Calendar
import mironor.scanner.docs.core.data.entities.SortedFolders
import queries.QueryPool
import repository.DocumentsRepository
import runtime.CursorColumns
import support.CoreHelpers

/**
 * Worker that deletes temporary folders created more than a day ago. It takes the repository from
 * the app component when constructed, not through the worker factory.
 */
class DeleteTempDocsWorker(
    appContext: Context, workerParams: WorkerParameters
) :
    CoroutineWorker(appContext, workerParams) {

    lateinit var documentsRepository: DocumentsRepository

    init {
        documentsRepository = ComponentLocator.appComponent().documentsRepositoryProvider.get() as DocumentsRepository
    }
    override suspend fun doWork(): Result {

        val repository = documentsRepository

        // The cut-off is one calendar day before the current local time. A run at 10:00 removes
        // temporary folders created before 10:00 the previous day.
        val dayAgo = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, -1)
        }.time

        // Temporary folders created before the cut-off date
        val dao = repository.sortedFoldersDao as SortedFoldersDaoImpl
        // The comparison is strict, so a folder created exactly at the cut-off is kept.
        val query = QueryPool.acquire(1, "select * from sortedfolders where folderistemporary = 1 AND foldercreatedate < ?")
        val createdBefore = dao.converters.dateToTimestamp(dayAgo)
        // A null bound value makes "< NULL" match no rows, so nothing is deleted in that case.
        if (createdBefore == null) {
            query.bindNull(1)
        } else {
            query.bindLong(1, createdBefore)
        }
        val database = dao.database
        database.assertNotSuspending()
        val cursor = CoreHelpers.query(database, query, false)
        val list: ArrayList<SortedFolders>
        try {
            // Every listed column must exist in the result. A schema mismatch throws and fails the
            // run before anything is deleted.
            val idIndex = CursorColumns.indexOrThrow(cursor, "folderid")
            val nameIndex = CursorColumns.indexOrThrow(cursor, "foldername")
            val displayNameIndex = CursorColumns.indexOrThrow(cursor, "folderdisplayname")
            val createDateIndex = CursorColumns.indexOrThrow(cursor, "foldercreatedate")
            val modiDateIndex = CursorColumns.indexOrThrow(cursor, "foldermodidate")
            val lastAccessIndex = CursorColumns.indexOrThrow(cursor, "folderlastaccess")
            val shareCountIndex = CursorColumns.indexOrThrow(cursor, "foldersharecount")
            val temporaryIndex = CursorColumns.indexOrThrow(cursor, "folderistemporary")
            val compressionIndex = CursorColumns.indexOrThrow(cursor, "foldercompression")
            val filesUploadedIndex = CursorColumns.indexOrThrow(cursor, "filesuploaded")
            val passwordIndex = CursorColumns.indexOrThrow(cursor, "folderPassword")
            val uploadStateIndex = CursorColumns.indexOrThrow(cursor, "uploadstate")
            list = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                val folders = SortedFolders()
                // Nullable columns map to null. filesuploaded and uploadstate are read without a
                // null check.
                folders.id = if (cursor.isNull(idIndex)) null else cursor.getLong(idIndex)
                folders.name = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                folders.displayName = if (cursor.isNull(displayNameIndex)) null else cursor.getString(displayNameIndex)
                folders.createDate = dao.converters.fromTimestamp(
                    if (cursor.isNull(createDateIndex)) null else cursor.getLong(createDateIndex)
                )
                folders.modiDate = dao.converters.fromTimestamp(
                    if (cursor.isNull(modiDateIndex)) null else cursor.getLong(modiDateIndex)
                )
                folders.lastAccess = dao.converters.fromTimestamp(
                    if (cursor.isNull(lastAccessIndex)) null else cursor.getLong(lastAccessIndex)
                )
                folders.shareCount = if (cursor.isNull(shareCountIndex)) null else cursor.getInt(shareCountIndex)
                val temporary: Int? = if (cursor.isNull(temporaryIndex)) null else cursor.getInt(temporaryIndex)
                // Any non-zero stored value counts as temporary.
                folders.isTemporary = if (temporary == null) null else temporary != 0
                folders.compression = if (cursor.isNull(compressionIndex)) null else cursor.getInt(compressionIndex)
                folders.filesUploaded = cursor.getInt(filesUploadedIndex)
                folders.folderPassword = if (cursor.isNull(passwordIndex)) null else cursor.getString(passwordIndex)
                folders.uploadState = SortedFoldersDaoImpl.toUploadState(cursor.getString(uploadStateIndex))
                list.add(folders)
            }
        } finally {
            // The cursor is closed and the pooled query released even if reading a row throws.
            cursor.close()
            query.release()
        }
        // Deletion starts only after the cursor is closed. If one delete throws, the remaining
        // folders are not deleted in this run.
        for (folders in list) {
            documentsRepository.deleteFolder(folders)
        }
        return Result.b()
    }
}
