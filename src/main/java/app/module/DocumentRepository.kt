/*
 * Gives the app's screens and workers one place to read and change the scanned-document database,
 * the folder directories on disk and the Lucene search index. The companion builds paged LiveData
 * lists of folders from hand-written SQL, while the instance methods run Room queries directly on
 * the DAOs' databases and map cursor rows into SortedFolders, SortedFiles, SortedTags and
 * FolderTag objects. Each DAO is held through its interface and cast to its implementation class
 * to reach the database, prepared statements and adapters. Blocking methods assert they are not
 * inside a suspending transaction, so callers must run them off the main thread. The suspend
 * methods go through CoroutinesRoom.execute.
 */
package app.module

import android.app.Application
import android.os.CancellationSignal
import app.config.PrefsStore
import app.config.appendIdSuffix
import app.config.buildFileName
import app.config.copyFile
import app.config.deleteRecursively
import app.config.getFolderPath
import app.config.getOriginalsPath
import app.config.joinPath
import app.dependency.SortField
import app.dependency.SortOrder
import app.folders.dao.FolderDao
import app.folders.dao.FolderDaoImpl
import app.folders.dao.FolderTagDaoImpl
import app.folders.dao.SharedLinkDao
import app.folders.dao.SharedLinkDaoApi
import app.folders.dao.SharedLinkQuery
import app.folders.dao.SharedLinkTransaction
import app.folders.dao.SignatureFileDao
import app.folders.dao.SortedFileDaoApi
import app.folders.dao.SortedFilesDaoImpl
import app.folders.dao.SortedFilesQuery
import app.folders.dao.SortedFoldersQueryFactory
import app.folders.dao.SortedTagsDao
import app.home.HomeRefresher
import app.invalidation.FolderFlowQuery
import androidx.paging.PagedList
import app.folder.cache.CachedFolder
import androidx.paging.toLiveData
import app.util2.AppHelpers
import app.cloud.signin.DateConverter
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.util.DBUtil
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.CoroutineScope
import searchindex.LuceneCommunicator
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.concurrent.Callable
import mironor.scanner.docs.core.data.entities.FolderTag
import mironor.scanner.docs.core.data.entities.SharedLink
import mironor.scanner.docs.core.data.entities.SortedFiles
import mironor.scanner.docs.core.data.entities.SortedFolders
import mironor.scanner.docs.core.data.entities.SortedTags
import org.apache.lucene.index.Term as SearchTerm
import org.apache.lucene.search.TermQuery as SearchTermQuery
import androidx.sqlite.db.SimpleSQLiteQuery as RawSqlQuery
import androidx.room.util.CursorUtil as CursorColumns
import transaction.TransactionHelper

/**
 * Wraps the folder, file, tag, folder-tag, shared-link and signature DAOs together with the
 * preference store, the Application (used for storage paths and the cache directory) and the
 * Lucene communicator whose writer deleteFolder uses. Every DAO call site casts to a concrete
 * implementation class, so any DAO passed in must be that class or the cast throws
 * ClassCastException.
 */
class DocumentRepository(
    val signatureDao: SignatureFileDao,
    @JvmField
    val foldersDao: FolderDao,
    @JvmField
    val filesDao: SortedFileDaoApi,
    @JvmField
    val tagsDao: SortedTagsDao,
    val folderTagDao: FolderTagDaoImpl,
    val sharedLinkDao: SharedLinkDaoApi,
    val sharedPrefs: PrefsStore,
    val app: Application,
    val luceneCommunicator: LuceneCommunicator,
) {
    companion object {
        /**
         * Lists every non-temporary folder. SortField.DATE orders by creation date, and any other
         * SortField orders by display name, compared case-insensitively through NOCASE, so "apple"
         * sorts before "Banana". The four branches differ only in their SQL and in the number
         * handed to SortedFoldersQueryFactory, which is passed through unchanged.
         */
        @JvmStatic
        fun getFoldersSorted(
            repository: DocumentRepository,
            sortBy: SortField,
            sortType: SortOrder,
            creationExtras: CoroutineScope
        ): LiveData<PagedList<CachedFolder>> {
            PrefsStore.readPreference(repository.sharedPrefs, "cloudAutoBackup")

            // The comparison is written as DATE == sortBy, so only DATE picks a date ordering and
            // every other value falls through to the name branch.
            val dateSort = SortField.DATE
            val dao = repository.foldersDao

            var query = when {
                dateSort == sortBy -> when (sortType) {
                    SortOrder.DESC -> SortedFoldersQueryFactory(
                        dao as FolderDaoImpl,
                        RoomSQLiteQuery.acquire(
                            "select * from sortedfolders where folderistemporary = 0 order by foldercreatedate desc",
                            0
                        ),
                        6
                    )
                    else -> SortedFoldersQueryFactory(
                        dao as FolderDaoImpl,
                        RoomSQLiteQuery.acquire(
                            "select * from sortedfolders where folderistemporary = 0 order by foldercreatedate asc",
                            0
                        ),
                        7
                    )
                }
                else -> when (sortType) {
                    // In NOCASE ordering, names that differ only by letter case compare equal, and
                    // their relative order is left to SQLite.
                    SortOrder.DESC -> SortedFoldersQueryFactory(
                        dao as FolderDaoImpl,
                        RoomSQLiteQuery.acquire(
                            "select * from sortedfolders where folderistemporary = 0 order by folderdisplayname COLLATE NOCASE desc",
                            0
                        ),
                        0
                    )
                    else -> SortedFoldersQueryFactory(
                        dao as FolderDaoImpl,
                        RoomSQLiteQuery.acquire(
                            "select * from sortedfolders where folderistemporary = 0 order by folderdisplayname COLLATE NOCASE asc",
                            0
                        ),
                        8
                    )
                }
            }
            // FolderSortFactory gets kind 0 here, while the tag list, text search and tag search
            // pass 1, 2 and 3. toLiveData(5) builds PagedLists that load five rows per page.
            query.map(FolderSortFactory(repository, creationExtras, 0)).let {
                return it.toLiveData(5)
            }
        }

        /**
         * Lists the non-temporary folders linked to one tag through foldertags. The date ordering
         * here uses the modification date, foldermodidate, and not the creation date used by
         * getFoldersSorted.
         */
        @JvmStatic
        fun getFoldersByTagSorted(
            repository: DocumentRepository,
            tagId: Long,
            sortBy: SortField,
            sortType: SortOrder,
            creationExtras: CoroutineScope
        ): LiveData<PagedList<CachedFolder>> {

            PrefsStore.readPreference(repository.sharedPrefs, "cloudAutoBackup")

            val dateSort = SortField.DATE
            val dao = repository.foldersDao

            var query = when {
                dateSort == sortBy -> when (sortType) {
                    // tagId is bound to the single placeholder in the IN sub-select. The same
                    // binding is repeated in all four branches because each branch acquires its
                    // own query object.
                    SortOrder.DESC -> SortedFoldersQueryFactory(
                        dao as FolderDaoImpl,
                        RoomSQLiteQuery.acquire(
                            "select * from sortedfolders where  folderistemporary = 0 AND folderid in(select folderid from foldertags where tagid=?) order by foldermodidate desc",
                            1
                        ).also { it.bindLong(1, tagId) },
                        1
                    )
                    else -> SortedFoldersQueryFactory(
                        dao as FolderDaoImpl,
                        RoomSQLiteQuery.acquire(
                            "select * from sortedfolders where folderistemporary = 0 AND folderid in(select folderid from foldertags where tagid=?) order by foldermodidate asc",
                            1
                        ).also { it.bindLong(1, tagId) },
                        2
                    )
                }
                else -> when (sortType) {
                    SortOrder.DESC -> SortedFoldersQueryFactory(
                        dao as FolderDaoImpl,
                        RoomSQLiteQuery.acquire(
                            "select * from sortedfolders where folderistemporary = 0 AND folderid in(select folderid from foldertags where tagid=?) order by folderdisplayname COLLATE NOCASE desc",
                            1
                        ).also { it.bindLong(1, tagId) },
                        4
                    )
                    else -> SortedFoldersQueryFactory(
                        dao as FolderDaoImpl,
                        RoomSQLiteQuery.acquire(
                            "select * from sortedfolders where folderistemporary = 0 AND folderid in(select folderid from foldertags where tagid=?) order by folderdisplayname COLLATE NOCASE asc",
                            1
                        ).also { it.bindLong(1, tagId) },
                        3
                    )
                }
            }

            // Kind 1 for FolderSortFactory. Pages still hold five rows each.
            query.map(FolderSortFactory(repository, creationExtras, 1)).let {
                return it.toLiveData(5)
            }
        }

        /**
         * Searches within one tag. The LIKE pattern wraps the text in % on both sides, so a folder
         * matches when either its display name or that tag's name contains the text anywhere.
         * DISTINCT keeps a folder from appearing twice when the joins produce several rows for it.
         */
        @JvmStatic
        fun searchFoldersByTag(
            repository: DocumentRepository,
            searchText: String,
            tagId: Long,
            creationExtras: CoroutineScope
        ): LiveData<PagedList<CachedFolder>> {

            PrefsStore.readPreference(repository.sharedPrefs, "cloudAutoBackup")

            // Example: searchText "inv" becomes "%inv%", which matches "Invoice" and "old
            // invoices". Because the text is bound as a parameter, quotes need no escaping here.
            val text = "%${searchText}%"
            val dao = repository.foldersDao
            // The three placeholders are bound in order: the tag id, then the same pattern for the
            // folder name and again for the tag name.
            val query = SortedFoldersQueryFactory(
                dao as FolderDaoImpl,
                RoomSQLiteQuery.acquire(
                    "select DISTINCT d.* from sortedfolders as d left join foldertags as f ON d.folderid == f.folderid Left Join sortedtags as sf ON f.tagid == sf.tagid where (folderistemporary = 0 ) AND  sf.tagid == ?  AND (d.folderdisplayname LIKE ? or sf.tagname LIKE ?) order by d.foldermodidate DESC",
                    3
                ).also {
                    it.bindLong(1, tagId)
                    it.bindString(2, text)
                    it.bindString(3, text)
                }, 5
            )

            // Kind 3 for FolderSortFactory. Search results load ten rows per page, while the
            // sorted lists load five.
            query.map(FolderSortFactory(repository, creationExtras, 3))
                .let {
                    return it.toLiveData(10)
                }
        }

        /**
         * Searches every non-temporary folder by display name or by the name of any linked tag,
         * and always includes the folders in list whether or not they match the text. It differs
         * from the other builders in that it assembles raw SQL text and runs it through
         * FolderFlowQuery.
         */
        @JvmStatic
        fun searchFoldersByText(
            repository: DocumentRepository,
            searchText: String,
            creationExtras: CoroutineScope,
            list: List<Long>? = null
        ): LiveData<PagedList<CachedFolder>> {

            PrefsStore.readPreference(repository.sharedPrefs, "cloudAutoBackup")

            // A null list and an empty list are treated the same. Both give an empty id list, so
            // no ids are forced in and no CASE ordering is added.
            val importantIds: List<Long> = if (list.isNullOrEmpty()) ArrayList() else list

            // Single quotes are doubled so the text stays inside its SQL string literal
            val textQuery = "%${searchText.replace("'", "''")}%"
            // The cast is done once up front because FolderFlowQuery takes the concrete
            // implementation class.
            val dao = repository.foldersDao as FolderDaoImpl

            // The ids are joined with commas into the IN (...) list. For an empty list this gives
            // "IN ()", which SQLite accepts and treats as matching nothing.
            val types = importantIds.joinToString(",")

            val sql = StringBuilder(
                "SELECT DISTINCT d.*\n    FROM sortedfolders AS d\n    LEFT JOIN foldertags AS f ON d.folderid = f.folderid\n    LEFT JOIN sortedtags AS sf ON f.tagid = sf.tagid\n    WHERE (folderistemporary = 0)\n    AND ((d.folderdisplayname LIKE '" +
                    textQuery + "' or sf.tagname LIKE  '" + textQuery + "')\n    OR d.folderid IN (" + types + ")) "
            )
            // The given folder ids come first, in the order of the list
            if (importantIds.isNotEmpty()) {
                // Example: for ids [42, 7] this appends "CASE WHEN d.folderid = 42 THEN 0 WHEN
                // d.folderid = 7 THEN 1 ELSE 2 END". Folder 42 ranks first and folder 7 second,
                // and every other result then follows by modification date, newest first.
                sql.append(" ORDER BY CASE ")
                importantIds.forEachIndexed { index, value ->
                    sql.append("WHEN d.folderid = $value THEN $index ")
                }
                sql.append("ELSE ${importantIds.size} END, d.foldermodidate DESC")
            } else {
                sql.append(" ORDER BY d.foldermodidate DESC")
            }

            // FolderFlowQuery takes the finished SQL as a SimpleSQLiteQuery with no bind
            // arguments, since every value is already inside the string.
            val query = FolderFlowQuery(dao, RawSqlQuery(sql.toString()))
            query.map(FolderSortFactory(repository, creationExtras, 2)).let {
                return it.toLiveData(10)
            }
        }
    }

    /**
     * Returns the foldertags rows for one tag, keeping only rows whose folder still exists and is
     * not temporary. A null tagId returns an empty list without touching the database.
     */
    fun getTagFoldersForTag(tagId: Long?): ArrayList<FolderTag> =
        ArrayList<FolderTag>().also { result ->
            // TODO: Right now these filtering is done here but should be done in SQL
            tagId?.let { tid ->
                val dao = folderTagDao
                // The cursor is read inside try and closed in finally, and the pooled query is
                // released only after that. The same close-then-release order is used by every
                // direct query in this class.
                val query = RoomSQLiteQuery.acquire("select * from foldertags where tagid = ?", 1)
                query.bindLong(1, tid)
                val db = dao.database
                db.assertNotSuspendingTransaction()
                val cursor = DBUtil.query(db, query, false, null)
                val folderTags = try {
                    val idIndex = CursorColumns.getColumnIndexOrThrow(cursor, "foldertagid")
                    val folderIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "folderid")
                    val tagIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "tagid")
                    // Sizing the list to cursor.count avoids regrowing it. Each nullable column is
                    // checked with isNull, so SQL NULL becomes a Kotlin null and not 0.
                    val tags = ArrayList<FolderTag>(cursor.count)
                    while (cursor.moveToNext()) {
                        val tag = FolderTag()
                        tag.id = if (cursor.isNull(idIndex)) null else cursor.getLong(idIndex)
                        tag.folderId = if (cursor.isNull(folderIdIndex)) null else cursor.getLong(folderIdIndex)
                        tag.tagid = if (cursor.isNull(tagIdIndex)) null else cursor.getLong(tagIdIndex)
                        tags.add(tag)
                    }
                    tags
                } finally {
                    cursor.close()
                    query.release()
                }
                // Filtering runs in Kotlin with one findFolderById lookup per row. Rows whose
                // folderId is null are dropped. A folder whose isTemporary is null counts as
                // non-temporary, because only an exact true is excluded.
                folderTags.forEach { tag ->
                    tag.folderId?.let { id ->
                        val folder = (foldersDao as FolderDaoImpl).findFolderById(id)
                        if (folder != null && folder.isTemporary != true) {
                            result.add(tag)
                        }
                    }
                }
            }
        }

    /**
     * Loads the child tags of tagId, or the top-level folder tags when tagId is -1, sorted by name
     * (case-insensitive) or by lastmodidate. Any SortField other than NAME sorts by date, and any
     * SortOrder other than ASC sorts descending.
     */
    fun getTagsSorted(
        documentsSortBy: SortField,
        documentSortType: SortOrder,
        scope: CoroutineScope,
        tagId: Long
    ): ArrayList<SortedTags> {
        // -1 selects the top level tags
        val query = when {
            // A top-level tag is one with tagfolder = 1 whose tagparentid is NULL or -666. The
            // child queries do not filter on tagfolder.
            documentsSortBy == SortField.NAME -> {
                when (documentSortType) {
                    SortOrder.ASC -> {
                        if (tagId == -1L)
                            // Only the name-ascending child query compares with "=" and the others
                            // use "is". With a bound non-null id both forms match the same rows.
                            RoomSQLiteQuery.acquire(
                                "select * from sortedtags where tagfolder = 1 and (tagparentid = -666 OR tagparentid IS NULL) order by tagname COLLATE NOCASE  asc",
                                0
                            )
                        else
                            RoomSQLiteQuery.acquire(
                                "select * from sortedtags where tagparentid = ? order by tagname COLLATE NOCASE ASC",
                                1
                            ).also { it.bindLong(1, tagId) }

                    }
                    else -> {
                        if (tagId == -1L)
                            RoomSQLiteQuery.acquire(
                                "select * from sortedtags where tagfolder = 1 and (tagparentid = -666 OR tagparentid IS NULL) order by tagname COLLATE NOCASE desc",
                                0
                            )
                        else
                            RoomSQLiteQuery.acquire(
                                "select * from sortedtags where tagparentid is ? order by tagname COLLATE NOCASE DESC",
                                1
                            ).also { it.bindLong(1, tagId) }

                    }
                }
            }

            else -> {
                when (documentSortType) {
                    SortOrder.ASC -> {
                        if (tagId == -1L)
                            RoomSQLiteQuery.acquire(
                                "select * from sortedtags where tagfolder = 1 and (tagparentid = -666 OR tagparentid IS NULL) order by lastmodidate asc",
                                0
                            )
                        else
                            RoomSQLiteQuery.acquire(
                                "select * from sortedtags where tagparentid is ? order by lastmodidate ASC",
                                1
                            ).also { it.bindLong(1, tagId) }

                    }
                    else -> {
                        if (tagId == -1L)
                            RoomSQLiteQuery.acquire(
                                "select * from sortedtags where tagfolder = 1 and (tagparentid = -666 OR tagparentid IS NULL) order by lastmodidate desc",
                                0
                            )
                        else
                            RoomSQLiteQuery.acquire(
                                "select * from sortedtags where tagparentid is ? order by lastmodidate DESC",
                                1
                            ).also { it.bindLong(1, tagId) }

                    }
                }
            }
        }

        // tagsDao.database is the Room database that owns the sortedtags table. The query is run
        // synchronously, so this method blocks the caller.
        val db = tagsDao.database
        db.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(db, query, false, null)
        return try {
            val idIndex = CursorColumns.getColumnIndexOrThrow(cursor, "tagid")
            val folderIndex = CursorColumns.getColumnIndexOrThrow(cursor, "tagfolder")
            val nameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "tagname")
            val parentIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "tagparentid")
            val modiDateIndex = CursorColumns.getColumnIndexOrThrow(cursor, "lastmodidate")
            val list = ArrayList<SortedTags>(cursor.count)
            while (cursor.moveToNext()) {
                val tags = SortedTags()
                tags.id = if (cursor.isNull(idIndex)) null else cursor.getLong(idIndex)
                // tagfolder is stored as an integer and read back as a three-state Boolean: NULL
                // gives null, 0 gives false, and any other value gives true.
                val folderValue: Int? = if (cursor.isNull(folderIndex)) null else cursor.getInt(folderIndex)
                tags.folder = if (folderValue == null) null else folderValue != 0
                tags.name = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                tags.parentId = if (cursor.isNull(parentIdIndex)) null else cursor.getLong(parentIdIndex)
                tags.folderLastModiDate = if (cursor.isNull(modiDateIndex)) null else cursor.getLong(modiDateIndex)
                list.add(tags)
            }
            list
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Returns the first sortedfiles row whose filesname equals fileName exactly, or null when none
     * matches. The query has no LIMIT, so if several rows share a name the cursor order decides
     * which one comes back.
     */
    fun getFileByName(fileName: String): SortedFiles? {
        val dao = filesDao as SortedFilesDaoImpl
        val query = RoomSQLiteQuery.acquire("select * from sortedfiles where filesname = ?", 1)
        query.bindString(1, fileName)
        val db = dao.database
        db.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(db, query, false, null)
        return try {
            val idIndex = CursorColumns.getColumnIndexOrThrow(cursor, "filesid")
            val folderIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "filesfolderid")
            val nameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "filesname")
            val createDateIndex = CursorColumns.getColumnIndexOrThrow(cursor, "filescreatedate")
            val sequenceIndex = CursorColumns.getColumnIndexOrThrow(cursor, "filessequence")
            val backupNameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "filebackupname")
            val backedUpIndex = CursorColumns.getColumnIndexOrThrow(cursor, "fileisbackedup")
            val indexedIndex = CursorColumns.getColumnIndexOrThrow(cursor, "isindexed")
            val ocrBackupIndex = CursorColumns.getColumnIndexOrThrow(cursor, "ocrbackup")
            var files: SortedFiles? = null
            if (cursor.moveToFirst()) {
                val result = SortedFiles()
                result.id = if (cursor.isNull(idIndex)) null else cursor.getLong(idIndex)
                result.folderId = if (cursor.isNull(folderIdIndex)) null else cursor.getLong(folderIdIndex)
                result.name = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                // Dates are stored as epoch milliseconds and converted back to Date through
                // DateConverter.fromTimestamp, which also receives the null when the column is
                // NULL.
                val createDate: Long? = if (cursor.isNull(createDateIndex)) null else cursor.getLong(createDateIndex)
                result.createDate = DateConverter.fromTimestamp(createDate)
                result.sequence = if (cursor.isNull(sequenceIndex)) null else cursor.getInt(sequenceIndex)
                result.backupName = if (cursor.isNull(backupNameIndex)) null else cursor.getString(backupNameIndex)
                // These three flags are read without an isNull check and mapped so that any
                // nonzero value means true.
                result.isBackedUp = cursor.getInt(backedUpIndex) != 0
                result.isIndexed = cursor.getInt(indexedIndex) != 0
                result.ocrBackup = cursor.getInt(ocrBackupIndex) != 0
                files = result
            }
            files
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Looks a folder up by foldername, the storage name that createFolder generates, and not by
     * the display name the user sees. Temporary folders never match, and LIMIT 1 caps the result
     * at a single row.
     */
    fun getFolderByName(folderName: String): SortedFolders? {
        val dao = foldersDao as FolderDaoImpl
        val query = RoomSQLiteQuery.acquire(
            "select * from sortedfolders where foldername = ? AND folderistemporary = 0 limit 1",
            1
        )
        query.bindString(1, folderName)
        val db = dao.database
        db.assertNotSuspendingTransaction()
        // Despite its name, statement holds a Cursor. The twelve column indexes are resolved once,
        // before any row is read.
        val statement = DBUtil.query(db, query, false, null)
        return try {
            val folderIdColumnIndex = CursorColumns.getColumnIndexOrThrow(statement, "folderid")
            val folderNameColumnIndex = CursorColumns.getColumnIndexOrThrow(statement, "foldername")
            val folderDisplayNameColumnIndex = CursorColumns.getColumnIndexOrThrow(statement, "folderdisplayname")
            val folderCreateDateColumnIndex = CursorColumns.getColumnIndexOrThrow(statement, "foldercreatedate")
            val folderModiDateColumnIndex = CursorColumns.getColumnIndexOrThrow(statement, "foldermodidate")
            val folderLastAccessColumnIndex = CursorColumns.getColumnIndexOrThrow(statement, "folderlastaccess")
            val folderShareCountColumnIndex = CursorColumns.getColumnIndexOrThrow(statement, "foldersharecount")
            val folderIsTemporaryColumnIndex = CursorColumns.getColumnIndexOrThrow(statement, "folderistemporary")
            val folderCompressionColumnIndex = CursorColumns.getColumnIndexOrThrow(statement, "foldercompression")
            val filesUploadedColumnIndex = CursorColumns.getColumnIndexOrThrow(statement, "filesuploaded")
            val lockedOrNotColumnIndex = CursorColumns.getColumnIndexOrThrow(statement, "folderPassword")
            val uploadStateColumnIndex = CursorColumns.getColumnIndexOrThrow(statement, "uploadstate")

            var sortedFolder: SortedFolders? = null
            if (statement.moveToFirst()) {
                sortedFolder = SortedFolders().also { folder ->
                    folder.id = if (statement.isNull(folderIdColumnIndex)) null else statement.getLong(folderIdColumnIndex)
                    folder.name = if (statement.isNull(folderNameColumnIndex)) null else statement.getString(folderNameColumnIndex)
                    folder.displayName =
                        if (statement.isNull(folderDisplayNameColumnIndex)) null else statement.getString(folderDisplayNameColumnIndex)
                    val folderCreateDate: Long? =
                        if (statement.isNull(folderCreateDateColumnIndex)) null else statement.getLong(folderCreateDateColumnIndex)
                    folder.createDate = DateConverter.fromTimestamp(folderCreateDate)
                    val folderModiDate: Long? =
                        if (statement.isNull(folderModiDateColumnIndex)) null else statement.getLong(folderModiDateColumnIndex)
                    folder.modiDate = DateConverter.fromTimestamp(folderModiDate)
                    val folderLastAccess: Long? =
                        if (statement.isNull(folderLastAccessColumnIndex)) null else statement.getLong(folderLastAccessColumnIndex)
                    folder.lastAccess = DateConverter.fromTimestamp(folderLastAccess)
                    folder.shareCount =
                        if (statement.isNull(folderShareCountColumnIndex)) null else statement.getInt(folderShareCountColumnIndex)
                    val temporaryValue: Int? =
                        if (statement.isNull(folderIsTemporaryColumnIndex)) null else statement.getInt(folderIsTemporaryColumnIndex)
                    // folderistemporary uses the same three-state mapping as tagfolder: NULL gives
                    // null, otherwise nonzero means true.
                    folder.isTemporary = if (temporaryValue == null) null else temporaryValue != 0
                    folder.compression =
                        if (statement.isNull(folderCompressionColumnIndex)) null else statement.getInt(folderCompressionColumnIndex)
                    folder.filesUploaded = statement.getInt(filesUploadedColumnIndex)
                    folder.folderPassword =
                        if (statement.isNull(lockedOrNotColumnIndex)) null else statement.getString(lockedOrNotColumnIndex)
                    // uploadstate is kept as text and converted to the UploadState enum by the
                    // DAO's own converter, the same one setFolderUploadState uses in the other
                    // direction.
                    folder.uploadState =
                        FolderDaoImpl.stringToUploadState(statement.getString(uploadStateColumnIndex))
                }
            }
            sortedFolder
        } finally {
            statement.close()
            query.release()
        }
    }

    /** The number of files of all documents (OcrSaveIndexWorker). */
    suspend fun countFiles(): Long = filesDao.countFiles()

    /**
     * Counts the files whose folder's modification time lies strictly between the two bound
     * epoch-millisecond bounds. The folder filter runs as a sub-select over sortedfolders.
     */
    fun countFilesInDateRange(): Long {
        val ed = 1672511399000L // 2022-12-31 23:59:59 IST
        val sd = 1640975399000L // 2021-12-31 23:59:59 IST
        val dao = foldersDao as FolderDaoImpl
        val query = RoomSQLiteQuery.acquire(
            "select  count(*) from sortedfiles where filesfolderid  in(select  folderid from sortedfolders where  foldermodidate < ? and foldermodidate > ?)",
            2
        )
        // The first placeholder is the upper bound (foldermodidate < ?) and the second is the
        // lower bound (foldermodidate > ?), so the bind order must match ed, then sd.
        query.bindLong(1, ed)
        query.bindLong(2, sd)
        val db = dao.database
        db.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(db, query, false, null)
        try {
            // count(*) always returns one row. The 0L fallback only applies if the cursor
            // unexpectedly has no rows.
            return if (cursor.moveToFirst()) cursor.getLong(0) else 0L
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Writes one file row through the DAO implementation. No transaction is added here.
     */
    fun updateFile(sortedFiles: SortedFiles) {
        (filesDao as SortedFilesDaoImpl).updateFile(sortedFiles)
    }

    /** Updates each of the files (the page selector saves a new page order this way). */
    fun updateFiles(files: List<SortedFiles>) {
        // Each file is updated separately, so if one update throws, the files already updated keep
        // their new values.
        files.forEach { updateFile(it) }
    }

    /**
     * Finds the folder that owns a file. It first reads the file's filesfolderid through a
     * cancellable CoroutinesRoom query, then looks that folder up synchronously by id.
     */
    suspend fun getFolderIdForFile(filesId: Long): SortedFolders? {
        val dao = filesDao as SortedFilesDaoImpl
        val query = RoomSQLiteQuery.acquire(
            "\n            select filesfolderid from sortedfiles where filesid = ?\n        ",
            1
        )
        query.bindLong(1, filesId)
        // SortedFilesQuery kind 0 returns an untyped value. The next line reads it as a Number and
        // widens it to Long before the folder lookup.
        val filesFId = CoroutinesRoom.execute(dao.database, false, CancellationSignal(), SortedFilesQuery(dao, query, 0))
        return (foldersDao as FolderDaoImpl).findFolderById((filesFId as Number).toLong())
    }

    /**
     * Returns the ids of non-temporary folders whose uploadstate is exactly 'ENQUEUED'. Whole rows
     * are mapped first and then reduced to their ids.
     */
    fun getEnqueuedFolderIds(): LongArray {
        val dao = foldersDao as FolderDaoImpl
        val query = RoomSQLiteQuery.acquire(
            "\n            select * from sortedfolders\n            where folderistemporary = 0 AND\n            uploadstate = 'ENQUEUED'\n        ",
            0
        )

        // The mapping block below matches getFolderByName column for column, except that it keeps
        // every row instead of only the first.
        val db = dao.database
        db.assertNotSuspendingTransaction()
        val statement = DBUtil.query(db, query, false, null)
        val list = try {
            val folderIdColumnIndex = CursorColumns.getColumnIndexOrThrow(statement, "folderid")
            val folderNameColumnIndex = CursorColumns.getColumnIndexOrThrow(statement, "foldername")
            val folderDisplayNameColumnIndex = CursorColumns.getColumnIndexOrThrow(statement, "folderdisplayname")
            val folderCreateDateColumnIndex = CursorColumns.getColumnIndexOrThrow(statement, "foldercreatedate")
            val folderModiDateColumnIndex = CursorColumns.getColumnIndexOrThrow(statement, "foldermodidate")
            val folderLastAccessColumnIndex = CursorColumns.getColumnIndexOrThrow(statement, "folderlastaccess")
            val folderShareCountColumnIndex = CursorColumns.getColumnIndexOrThrow(statement, "foldersharecount")
            val folderIsTemporaryColumnIndex = CursorColumns.getColumnIndexOrThrow(statement, "folderistemporary")
            val folderCompressionColumnIndex = CursorColumns.getColumnIndexOrThrow(statement, "foldercompression")
            val filesUploadedColumnIndex = CursorColumns.getColumnIndexOrThrow(statement, "filesuploaded")
            val lockedOrNotColumnIndex = CursorColumns.getColumnIndexOrThrow(statement, "folderPassword")
            val uploadStateColumnIndex = CursorColumns.getColumnIndexOrThrow(statement, "uploadstate")

            val folders = ArrayList<SortedFolders>(statement.count)
            while (statement.moveToNext()) {
                val sortedFolder = SortedFolders().also { folder ->
                    folder.id = if (statement.isNull(folderIdColumnIndex)) null else statement.getLong(folderIdColumnIndex)
                    folder.name = if (statement.isNull(folderNameColumnIndex)) null else statement.getString(folderNameColumnIndex)
                    folder.displayName =
                        if (statement.isNull(folderDisplayNameColumnIndex)) null else statement.getString(folderDisplayNameColumnIndex)
                    val folderCreateDate: Long? =
                        if (statement.isNull(folderCreateDateColumnIndex)) null else statement.getLong(folderCreateDateColumnIndex)
                    folder.createDate = DateConverter.fromTimestamp(folderCreateDate)
                    val folderModiDate: Long? =
                        if (statement.isNull(folderModiDateColumnIndex)) null else statement.getLong(folderModiDateColumnIndex)
                    folder.modiDate = DateConverter.fromTimestamp(folderModiDate)
                    val folderLastAccess: Long? =
                        if (statement.isNull(folderLastAccessColumnIndex)) null else statement.getLong(folderLastAccessColumnIndex)
                    folder.lastAccess = DateConverter.fromTimestamp(folderLastAccess)
                    folder.shareCount =
                        if (statement.isNull(folderShareCountColumnIndex)) null else statement.getInt(folderShareCountColumnIndex)
                    val temporaryValue: Int? =
                        if (statement.isNull(folderIsTemporaryColumnIndex)) null else statement.getInt(folderIsTemporaryColumnIndex)
                    folder.isTemporary = if (temporaryValue == null) null else temporaryValue != 0
                    folder.compression =
                        if (statement.isNull(folderCompressionColumnIndex)) null else statement.getInt(folderCompressionColumnIndex)
                    folder.filesUploaded = statement.getInt(filesUploadedColumnIndex)
                    folder.folderPassword =
                        if (statement.isNull(lockedOrNotColumnIndex)) null else statement.getString(lockedOrNotColumnIndex)
                    folder.uploadState =
                        FolderDaoImpl.stringToUploadState(statement.getString(uploadStateColumnIndex))
                }

                folders.add(sortedFolder)
            }
            folders
        } finally {
            statement.close()
            query.release()
        }
        // Each folder id is unwrapped with !!, so a row with a NULL folderid would throw
        // NullPointerException here. The array keeps the query's row order.
        val list1 = mutableListOf<Long>()
        list.forEach {
            list1.add(it.id!!)
        }
        return list1
            .toLongArray()
    }

    /** The shared-links rows (ActionHandler kind 28): a link's document and the folder (tag) it is in. */
    fun findFolder(folderId: Long): SortedFolders? = getFolderById(folderId)

    /**
     * Delegates to getTagForFolder, so a null folderId returns null.
     */
    fun findTag(folderId: Long?): SortedTags? = getTagForFolder(folderId)

    /**
     * A direct lookup by primary key through the folder DAO. It returns null when no folder has
     * that id.
     */
    fun getFolderById(folderId: Long): SortedFolders? {
        return (foldersDao as FolderDaoImpl).findFolderById(folderId)
    }

    /**
     * Renames a tag in place and saves it. The passed object is changed before the update runs, so
     * if the update throws, the caller still holds the new name.
     */
    fun renameTag(sortedTags: SortedTags, name: String) {
        sortedTags.name = name
        val dao = tagsDao
        val db = dao.database
        db.assertNotSuspendingTransaction()
        // updateAdapter.handle runs the update. The transaction is committed only when
        // setTransactionSuccessful is reached, and endTransaction in finally rolls back otherwise.
        db.beginTransaction()
        try {
            dao.updateAdapter.handle(sortedTags)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Counts folder tags whose tagparentid is NULL. Rows whose parent is -666 are not counted
     * here, although getTagsSorted lists them as top-level.
     */
    fun countRootFolderTags(): Long {
        val dao = tagsDao
        val query = RoomSQLiteQuery.acquire(
            "select  count(*) from sortedtags where tagfolder = 1 and tagparentid is null",
            0
        )
        val db = dao.database
        db.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(db, query, false, null)
        try {
            return if (cursor.moveToFirst()) cursor.getLong(0) else 0L
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Counts non-temporary folders once, with no observation. observeFolderCount runs the same SQL
     * as a live value.
     */
    fun countFolders(): Long {
        val dao = foldersDao as FolderDaoImpl
        val query = RoomSQLiteQuery.acquire("select count(*) from sortedfolders where folderistemporary = 0", 0)
        val db = dao.database
        db.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(db, query, false, null)
        try {
            return if (cursor.moveToFirst()) cursor.getLong(0) else 0L
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Counts the direct children of one tag. "is ?" with a bound long behaves like "=" for these
     * rows.
     */
    fun countChildTags(folderId: Long): Int {
        val dao = tagsDao
        val query = RoomSQLiteQuery.acquire("select count(*) from sortedtags where tagparentid is ?", 1)
        query.bindLong(1, folderId)
        val db = dao.database
        db.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(db, query, false, null)
        try {
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Finds the first tag whose folder flag and name both match. The Boolean is bound as 1 or 0 to
     * match how tagfolder is stored.
     */
    fun getTagByName(name: String, folder: Boolean): SortedTags? {
        val dao = tagsDao
        val query = RoomSQLiteQuery.acquire("select * from sortedtags where tagfolder = ? and tagname = ? limit 1", 2)
        query.bindLong(1, if (folder) 1L else 0L)
        query.bindString(2, name)
        val db = dao.database
        db.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(db, query, false, null)
        return try {
            val idIndex = CursorColumns.getColumnIndexOrThrow(cursor, "tagid")
            val folderIndex = CursorColumns.getColumnIndexOrThrow(cursor, "tagfolder")
            val nameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "tagname")
            val parentIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "tagparentid")
            val modiDateIndex = CursorColumns.getColumnIndexOrThrow(cursor, "lastmodidate")
            var tags: SortedTags? = null
            if (cursor.moveToFirst()) {
                val result = SortedTags()
                result.id = if (cursor.isNull(idIndex)) null else cursor.getLong(idIndex)
                val folderValue: Int? = if (cursor.isNull(folderIndex)) null else cursor.getInt(folderIndex)
                result.folder = if (folderValue == null) null else folderValue != 0
                result.name = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                result.parentId = if (cursor.isNull(parentIdIndex)) null else cursor.getLong(parentIdIndex)
                result.folderLastModiDate = if (cursor.isNull(modiDateIndex)) null else cursor.getLong(modiDateIndex)
                tags = result
            }
            tags
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Returns the tag of the first FolderTag row for the folder, or null when folderId is null,
     * the folder has no tag rows, or the first row's tagid is null. Tags after the first are
     * ignored, so with several links the DAO's row order decides which tag is returned.
     */
    fun getTagForFolder(folderId: Long?): SortedTags? {
        var sorted: SortedTags? = null
        var tags: List<FolderTag>? = null
        folderId?.let {
            tags = folderTagDao.getTagsForFolder(it)
        }
        if (!tags.isNullOrEmpty()) {
            tags?.first()?.let {
                if (it.tagid != null) {
                    sorted = tagsDao.findTagById(it.tagid!!)
                }
            }
        }
        return sorted
    }

    /**
     * Returns the ids of non-temporary folders still waiting for upload: NOT_UPLOADED or
     * UPLOADING, plus SKIPPED when uploadEachDocument is true. The row mapping and the id
     * extraction match getEnqueuedFolderIds, including the throw on a NULL id.
     */
    fun getNotUploadedFolderIds(uploadEachDocument: Boolean): LongArray {
        val dao = foldersDao as FolderDaoImpl
        val query = if (uploadEachDocument) {
            RoomSQLiteQuery.acquire(
                "\n            select * from sortedfolders\n            where folderistemporary = 0 AND\n            (uploadstate = 'NOT_UPLOADED' or\n            uploadstate = 'SKIPPED' or\n            uploadstate = 'UPLOADING')\n        ",
                0
            )
        } else {
            RoomSQLiteQuery.acquire(
                "\n            select * from sortedfolders\n            where folderistemporary = 0 AND\n            (uploadstate = 'NOT_UPLOADED' or\n            uploadstate = 'UPLOADING')\n        ",
                0
            )
        }

        val db = dao.database
        db.assertNotSuspendingTransaction()
        val statement = DBUtil.query(db, query, false, null)
        val list = try {
            val folderIdColumnIndex = CursorColumns.getColumnIndexOrThrow(statement, "folderid")
            val folderNameColumnIndex = CursorColumns.getColumnIndexOrThrow(statement, "foldername")
            val folderDisplayNameColumnIndex = CursorColumns.getColumnIndexOrThrow(statement, "folderdisplayname")
            val folderCreateDateColumnIndex = CursorColumns.getColumnIndexOrThrow(statement, "foldercreatedate")
            val folderModiDateColumnIndex = CursorColumns.getColumnIndexOrThrow(statement, "foldermodidate")
            val folderLastAccessColumnIndex = CursorColumns.getColumnIndexOrThrow(statement, "folderlastaccess")
            val folderShareCountColumnIndex = CursorColumns.getColumnIndexOrThrow(statement, "foldersharecount")
            val folderIsTemporaryColumnIndex = CursorColumns.getColumnIndexOrThrow(statement, "folderistemporary")
            val folderCompressionColumnIndex = CursorColumns.getColumnIndexOrThrow(statement, "foldercompression")
            val filesUploadedColumnIndex = CursorColumns.getColumnIndexOrThrow(statement, "filesuploaded")
            val lockedOrNotColumnIndex = CursorColumns.getColumnIndexOrThrow(statement, "folderPassword")
            val uploadStateColumnIndex = CursorColumns.getColumnIndexOrThrow(statement, "uploadstate")

            val folders = ArrayList<SortedFolders>(statement.count)
            while (statement.moveToNext()) {
                val sortedFolder = SortedFolders().also { folder ->
                    folder.id = if (statement.isNull(folderIdColumnIndex)) null else statement.getLong(folderIdColumnIndex)
                    folder.name = if (statement.isNull(folderNameColumnIndex)) null else statement.getString(folderNameColumnIndex)
                    folder.displayName =
                        if (statement.isNull(folderDisplayNameColumnIndex)) null else statement.getString(folderDisplayNameColumnIndex)
                    val folderCreateDate: Long? =
                        if (statement.isNull(folderCreateDateColumnIndex)) null else statement.getLong(folderCreateDateColumnIndex)
                    folder.createDate = DateConverter.fromTimestamp(folderCreateDate)
                    val folderModiDate: Long? =
                        if (statement.isNull(folderModiDateColumnIndex)) null else statement.getLong(folderModiDateColumnIndex)
                    folder.modiDate = DateConverter.fromTimestamp(folderModiDate)
                    val folderLastAccess: Long? =
                        if (statement.isNull(folderLastAccessColumnIndex)) null else statement.getLong(folderLastAccessColumnIndex)
                    folder.lastAccess = DateConverter.fromTimestamp(folderLastAccess)
                    folder.shareCount =
                        if (statement.isNull(folderShareCountColumnIndex)) null else statement.getInt(folderShareCountColumnIndex)
                    val temporaryValue: Int? =
                        if (statement.isNull(folderIsTemporaryColumnIndex)) null else statement.getInt(folderIsTemporaryColumnIndex)
                    folder.isTemporary = if (temporaryValue == null) null else temporaryValue != 0
                    folder.compression =
                        if (statement.isNull(folderCompressionColumnIndex)) null else statement.getInt(folderCompressionColumnIndex)
                    folder.filesUploaded = statement.getInt(filesUploadedColumnIndex)
                    folder.folderPassword =
                        if (statement.isNull(lockedOrNotColumnIndex)) null else statement.getString(lockedOrNotColumnIndex)
                    folder.uploadState =
                        FolderDaoImpl.stringToUploadState(statement.getString(uploadStateColumnIndex))
                }

                folders.add(sortedFolder)
            }
            folders
        } finally {
            statement.close()
            query.release()
        }

        val list1 = mutableListOf<Long>()
        list.forEach {
            list1.add(it.id!!)
        }
        return list1
            .toLongArray()
    }

    /**
     * Writes one folder's upload state through the DAO's prepared update statement, which is
     * acquired from and returned to the DAO's pool.
     */
    fun setFolderUploadState(folderId: Long, uploadState: SortedFolders.UploadState) {
        val dao = foldersDao as FolderDaoImpl
        val db = dao.database
        db.assertNotSuspendingTransaction()
        val updateStatement = dao.uploadStateStatement
        val statement = updateStatement.acquire()
        // The state string is bound at positions 1 and 3 and the folder id at position 2, the
        // order that statement's placeholders expect.
        statement.bindString(1, FolderDaoImpl.uploadStateToString(uploadState))
        statement.bindLong(2, folderId)
        statement.bindString(3, FolderDaoImpl.uploadStateToString(uploadState))
        // The statement is released back to its pool in the same finally that ends the
        // transaction, so it is returned even when execute throws.
        db.beginTransaction()
        try {
            statement.execute()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
            updateStatement.release(statement)
        }
    }

    /**
     * Creates a folder record and its directories. The storage name comes from the current time
     * through buildFileName, both the folder directory and its originals directory are created if
     * missing, and the row is inserted and then read back by the id the insert returned.
     */
    fun createFolder(name: String?, temp: Boolean): SortedFolders? {
        val now = Date()
        val folderName = buildFileName(now, app)

        val folder = SortedFolders(folderName)

        // mkdirs creates any missing parent directories as well. Its Boolean result is not
        // checked, so a failure only shows up later when files are written.
        File(getFolderPath(app, folderName)).also {
            if (!(it.exists())) it.mkdirs()
        }
        File(getOriginalsPath(app, folderName)).also {
            if (!(it.exists())) it.mkdirs()
        }

        // The display name drops the last extension only when a dot appears after the first
        // character. "scan.pdf" becomes "scan", "a.b.c" becomes "a.b", and ".hidden" stays whole
        // because its first dot is at index 0. A null name leaves displayName unset.
        name?.let {
            if (it.indexOf(".") > 0) {
                val firstPart = it.substring(0, it.lastIndexOf("."))
                folder.displayName = firstPart
            } else {
                folder.displayName = it
            }
        }


        // The creation, access and modification dates all get the same instant, so a new folder
        // sorts identically by any of them.
        folder.createDate = now
        folder.lastAccess = now
        folder.modiDate = now
        folder.isTemporary = temp

        val dao = foldersDao as FolderDaoImpl
        // Reading the row back returns what the database actually stored, including the generated
        // id. It yields null only if no row has that id.
        val id = dao.insertFolder(folder)
        return dao.findFolderById(id)
    }

    /**
     * Deletes a folder in a fixed order: its two directories on disk, each file row, its tag
     * links, the folder row itself, and finally its entries in the search index.
     */
    fun deleteFolder(sortedFolders: SortedFolders) {
        // Both directory paths are derived from sortedFolders.name, so a folder with a null name
        // skips the disk deletions entirely.
        var file = sortedFolders.name?.let { getFolderPath(app, it) }?.let { File(it) }
        if (file != null) deleteRecursively(file)

        file = sortedFolders.name?.let { getOriginalsPath(app, it) }?.let { File(it) }
        if (file != null) deleteRecursively(file)

        // File rows and tag links are only touched when the folder has an id. Each file is deleted
        // in its own transaction, so a failure part way leaves the earlier files deleted.
        sortedFolders.id?.let { folderId ->
            val sdao = filesDao as SortedFilesDaoImpl
            sdao.getFilesByFolderId(folderId).forEach {
                it.id
                // SortedFileAction receives the repository, the file and kind 0, while deleteFile
                // passes kind 1 for a single-page delete.
                val callback = SortedFileAction(this, it, 0)
                val db = sdao.database
                db.beginTransaction()
                try {
                    TransactionHelper.deleteFile(sdao, it, callback)
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            }

            // Each of the folder's tag links is passed to updateTag, the same step updateFolderTag
            // uses to clear links before adding a new one.
            folderTagDao.getTagsForFolder(folderId).forEach {
                folderTagDao.updateTag(it)
            }
        }

        val fdao = foldersDao as FolderDaoImpl
        val db = fdao.database
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            // deletionAdapter.handle deletes the row that matches the object's primary key, inside
            // its own transaction.
            fdao.deletionAdapter.handle(sortedFolders)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }

        // Remove the folder's documents from the search index
        val id = sortedFolders.id
        // The index is matched on the term "documentid" equal to the folder id as text. With a
        // null id that text is "null". forceMergeDeletes(true) waits until merges drop the deleted
        // documents, and commit makes the deletion durable.
        val luceneWriter = luceneCommunicator.holder.writer
        try {
            luceneWriter.deleteDocuments(SearchTermQuery(SearchTerm("documentid", "$id")))
            luceneWriter.forceMergeDeletes(true)
            luceneWriter.commit()
            HomeRefresher.refresh()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    /**
     * Clears the backup name and the OCR-backup flag of every file in the folder so that later
     * passes treat them as not yet backed up. Each file is updated on its own, with no wrapping
     * transaction.
     */
    fun resetFilesBackupState(folderId: Long) {
        val dao = filesDao as SortedFilesDaoImpl
        dao.getFilesByFolderId(folderId)
            .forEach { file ->
                file.backupName = null
                file.ocrBackup = false
                dao.updateFile(file)
            }
    }

    /**
     * Inserts the link inside a Room transaction (the true argument). SharedLinkTransaction kind 0
     * inserts, kind 1 deletes and kind 2 updates, as the three methods here use them. The untyped
     * result is passed back unchanged.
     */
    suspend fun insertSharedLink(sharedLink: SharedLink): Any? {
        val dao = sharedLinkDao as SharedLinkDao
        return CoroutinesRoom.execute(dao.database, true, SharedLinkTransaction(dao, sharedLink, 0))
    }

    suspend fun updateSharedLink(sharedLink: SharedLink) {
        val dao = sharedLinkDao as SharedLinkDao
        CoroutinesRoom.execute(dao.database, true, SharedLinkTransaction(dao, sharedLink, 2))
    }

    /**
     * Finds one link by folder and link type. A null type is bound as SQL NULL, and the enum is
     * otherwise stored through the DAO's string converter.
     */
    suspend fun getSharedLink(folderId: Long, linkType: SharedLink.LinkType?): SharedLink? {
        val dao = sharedLinkDao as SharedLinkDao
        val query = RoomSQLiteQuery.acquire("select * from sharedlinks where folderid = ? and linktype = ? limit 1", 2)
        query.bindLong(1, folderId)
        if (linkType == null) {
            query.bindNull(2)
        } else {
            query.bindString(2, SharedLinkDao.linkTypeToString(linkType))
        }
        return CoroutinesRoom.execute(dao.database, false, CancellationSignal(), SharedLinkQuery(dao, query))
    }

    suspend fun deleteSharedLink(link: SharedLink) {
        val dao = sharedLinkDao as SharedLinkDao
        CoroutinesRoom.execute(dao.database, true, SharedLinkTransaction(dao, link, 1))
    }

    /**
     * Inserts a folder tag stamped with the current time and returns the id from insertTag. A
     * non-null createId forces that id, which is how updateFolderTag creates the fixed -666
     * default tag.
     */
    fun createTag(createId: Long?, parent: Long?, name: String): Long {
        return SortedTags(
            true,
            name,
            parent,
            System.currentTimeMillis()
        ).let {
            if (createId != null) {
                it.id = createId
            }
            tagsDao.insertTag(it)
        }
    }

    /**
     * Moves a folder to one tag. The old links are cleared first, then a link to tagId is added,
     * or a link to the default tag -666 when tagId does not exist. Does nothing when the folder
     * has no id.
     */
    fun updateFolderTag(sortedFolders: SortedFolders, tagId: Long) {
        val folderId = sortedFolders.id ?: return

        // Clear all existing tag connections
        folderTagDao.getTagsForFolder(folderId).forEach {
            folderTagDao.updateTag(it)
        }
        val sortedTag = tagsDao.findTagById(tagId)
        if (sortedTag != null){
            folderTagDao.insertTag(FolderTag(folderId, tagId))
        }else {
            // Create the default tag if it doesn't exist
            if (tagsDao.findTagById(-666L) == null) {
                // adding the first default tag
                createTag(-666L, null, "Unnamed Folder")
            }
            // Example: tagId 12 with no tag 12 gives a FolderTag(folderId, -666), and the "Unnamed
            // Folder" tag is created first if -666 is missing.
            folderTagDao.insertTag(FolderTag(folderId, -666L))
        }
        // Any change marks the folder ENQUEUED for upload unless the user chose SKIPPED, and
        // updateFolder then saves that state together with the folder.
        if (sortedFolders.uploadState != SortedFolders.UploadState.SKIPPED)
            sortedFolders.uploadState = SortedFolders.UploadState.ENQUEUED
        (foldersDao as FolderDaoImpl).updateFolder(sortedFolders)
    }

    /**
     * Returns the percentage of file rows marked isindexed, rounded down. The total is read with a
     * blocking query and the indexed count through CoroutinesRoom.execute.
     */
    suspend fun getIndexingProgress(): Int {
        // Suspend function to get the indexing progress
        val dao = filesDao as SortedFilesDaoImpl
        val countQuery = RoomSQLiteQuery.acquire("select count(*) from sortedfiles", 0)
        val db = dao.database
        db.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(db, countQuery, false, null)
        val allCount = try {
            if (cursor.moveToFirst()) cursor.getLong(0) else 0L
        } finally {
            cursor.close()
            countQuery.release()
        }
        val allFilesCount = allCount.toInt()
        val indexedQuery = RoomSQLiteQuery.acquire(
            "\n            select count(*) from sortedfiles where isindexed = 1\n        ",
            0
        )
        // SortedFilesQuery kind 2 runs the indexed-count query. Its untyped result is read as a
        // Number.
        val indexedFilesCount =
            (CoroutinesRoom.execute(dao.database, false, CancellationSignal(), SortedFilesQuery(dao, indexedQuery, 2)) as Number).toInt()
        // With no files the result is 0 instead of a division by zero. Example: 3 indexed out of 7
        // gives 3 / 7 * 100 = 42.86, which truncates to 42.
        return if (allFilesCount == 0) 0 else {
            // Ensure float division for accurate percentage calculation
            val progress = (indexedFilesCount.toFloat() / allFilesCount * 100).toInt()
            progress
        }
    }

    /**
     * Loads one file row by id through SortedFilesQuery kind 4. The cast to SortedFiles? allows a
     * null result when no row matches.
     */
    suspend fun getFileById(fileId: Long): SortedFiles? {
        val dao = filesDao as SortedFilesDaoImpl
        val query = RoomSQLiteQuery.acquire(
            "\n            select * from sortedfiles where filesid = ?\n        ",
            1
        )
        query.bindLong(1, fileId)
        return CoroutinesRoom.execute(dao.database, false, CancellationSignal(), SortedFilesQuery(dao, query, 4)) as SortedFiles?
    }

    /**
     * Returns a LiveData that re-runs the count whenever Room reports the sortedfolders table
     * changed, and only while the LiveData has active observers. The false argument means the
     * query does not run inside a transaction.
     */
    fun observeFolderCount(): LiveData<Long> {
        val dao = foldersDao as FolderDaoImpl
        val query = RoomSQLiteQuery.acquire("select count(*) from sortedfolders where folderistemporary = 0", 0)
        return dao.database.invalidationTracker.createLiveData(arrayOf("sortedfolders"), false, Callable {
            // The query object is created once and reused by every re-run, so it is not released
            // after each run.
            val cursor = DBUtil.query(dao.database, query, false, null)
            try {
                if (cursor.moveToFirst()) cursor.getLong(0) else 0L
            } finally {
                cursor.close()
            }
        })
    }

    /**
     * Inserts all files in one transaction reusing one bound statement. If any insert throws,
     * setTransactionSuccessful is never reached and none of the rows are kept.
     */
    fun insertFiles(files: ArrayList<SortedFiles>) {
        val dao = filesDao as SortedFilesDaoImpl
        val db = dao.database
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            val adapter = dao.insertionAdapter
            val statement = adapter.acquire()
            try {
                for (file in files) {
                    adapter.bind(statement, file)
                    statement.execute()
                }
            } finally {
                adapter.release(statement)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Saves the folder row as given, without changing its upload state. updateFolderTag and
     * deleteFile set the state before calling updateFolder themselves.
     */
    fun updateFolder(sortedFolders: SortedFolders) {
        (foldersDao as FolderDaoImpl).updateFolder(sortedFolders)
    }

    /**
     * Adds a page to a folder. It copies the working image into the folder directory and, when it
     * exists, the original into the originals directory, under one shared name from
     * appendIdSuffix(time, uri), then inserts the row and returns it as stored. It needs a
     * non-null folder.name or !! throws.
     */
    fun addFileToFolder(folder: SortedFolders, uri: String, originalUri: String, sequence: Int, time: Int): SortedFiles? {
        val file = SortedFiles(
            folder.id,
            appendIdSuffix(time, uri),
            Date(),
            sequence
        )
        val oldCopy = File(uri)
        val oFile = File(originalUri)

        val newFile = File(joinPath(getFolderPath(app, folder.name!!), appendIdSuffix(time, uri)))

        // The original file is copied into the folder's originals directory
        val originalsPath = getOriginalsPath(app, folder.name!!)
        val originalDir = File(originalsPath)
        // mkdir creates only the last path segment, so the folder directory must already exist, as
        // createFolder ensures.
        if (!originalDir.exists()) {
            originalDir.mkdir()
        }
        val originalFile = File(joinPath(originalsPath, appendIdSuffix(time, uri)))

        oFile.length()
        // A missing original is skipped silently, while the working copy below is always copied.
        if (oFile.exists()) {
            copyFile(oFile, originalFile)
        }

        oldCopy.length()
        copyFile(oldCopy, newFile)

        val dao = filesDao as SortedFilesDaoImpl
        // insertFile returns the new row id, which the read-back query binds to return the stored
        // row with its generated id and defaults.
        val fileId = dao.insertFile(file)
        val query = RoomSQLiteQuery.acquire("select * from sortedfiles where filesid = ?", 1)
        query.bindLong(1, fileId)
        val db = dao.database
        db.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(db, query, false, null)
        return try {
            val idIndex = CursorColumns.getColumnIndexOrThrow(cursor, "filesid")
            val folderIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "filesfolderid")
            val nameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "filesname")
            val createDateIndex = CursorColumns.getColumnIndexOrThrow(cursor, "filescreatedate")
            val sequenceIndex = CursorColumns.getColumnIndexOrThrow(cursor, "filessequence")
            val backupNameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "filebackupname")
            val backedUpIndex = CursorColumns.getColumnIndexOrThrow(cursor, "fileisbackedup")
            val indexedIndex = CursorColumns.getColumnIndexOrThrow(cursor, "isindexed")
            val ocrBackupIndex = CursorColumns.getColumnIndexOrThrow(cursor, "ocrbackup")
            var files: SortedFiles? = null
            if (cursor.moveToFirst()) {
                val result = SortedFiles()
                result.id = if (cursor.isNull(idIndex)) null else cursor.getLong(idIndex)
                result.folderId = if (cursor.isNull(folderIdIndex)) null else cursor.getLong(folderIdIndex)
                result.name = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                val createDate: Long? = if (cursor.isNull(createDateIndex)) null else cursor.getLong(createDateIndex)
                result.createDate = DateConverter.fromTimestamp(createDate)
                result.sequence = if (cursor.isNull(sequenceIndex)) null else cursor.getInt(sequenceIndex)
                result.backupName = if (cursor.isNull(backupNameIndex)) null else cursor.getString(backupNameIndex)
                result.isBackedUp = cursor.getInt(backedUpIndex) != 0
                result.isIndexed = cursor.getInt(indexedIndex) != 0
                result.ocrBackup = cursor.getInt(ocrBackupIndex) != 0
                files = result
            }
            files
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Removes one page from a folder. It renumbers the remaining pages, deletes the row through
     * TransactionHelper, deletes both image files, and marks the folder for upload. The file
     * deletes ignore File.delete's false result, so missing files are not reported.
     */
    fun deleteFile(path: String, originalPath: String, sortedFiles: SortedFiles, sortedFolders: SortedFolders) {
        val filePath = File(path)
        val originalFilePath = File(originalPath)
        val fId = AppHelpers.folderId(sortedFolders)

        val filesDao = filesDao as SortedFilesDaoImpl
        // Example: pages with ids 5, 8 and 9 at sequences 0, 1 and 2, deleting id 8, leave 5 at 0
        // and 9 at 1. The numbering follows the order getFilesByFolderId returns the rows.
        var seq = 0

        // Renumber the remaining files of the folder
        filesDao.getFilesByFolderId(fId).forEach {
            if (it.id != sortedFiles.id) {
                it.sequence = seq++
                filesDao.updateFile(it)
            }
        }
        // The row delete runs in its own transaction after the renumbering, so a failure here
        // leaves the new sequence numbers already saved.
        val callback = SortedFileAction(this, sortedFiles, 1)
        val db = filesDao.database
        db.beginTransaction()
        try {
            TransactionHelper.deleteFile(filesDao, sortedFiles, callback)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        filePath.delete()
        originalFilePath.delete()

        // Update folder to reflect pending sync with this delete
        if (sortedFolders.uploadState != SortedFolders.UploadState.SKIPPED){
            // As in updateFolderTag, a SKIPPED folder keeps SKIPPED and any other state becomes
            // ENQUEUED before the folder is saved.
            sortedFolders.uploadState = SortedFolders.UploadState.ENQUEUED
        }
        (foldersDao as FolderDaoImpl).updateFolder(sortedFolders)
    }

    /** The bytes the app's cache directory holds (its files, all levels): what CacheSizeCoroutine reads. */
    fun getCacheSize(): Long = app.cacheDir.walkTopDown().filter { it.isFile }.sumOf { it.length() }
}
