/*
 * Reads and writes single document rows in the sortedfolders table. The constructor ties every
 * adapter and statement to the one database it receives. Both write methods wrap their adapter
 * call in begin, mark-successful and end. The lookup maps one cursor row onto a new SortedFolders
 * column by column, converting dates through DateConverter and the upload state through the static
 * name conversions.
 */
package app.folders.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cloud.signin.DateConverter;
import mironor.scanner.docs.core.data.entities.SortedFolders;

/**
 * Room's implementation of FolderDao over the sortedfolders table. The repository and the paged
 * sources reach its database, converters, adapters and statements directly, as Room's generated
 * code does. Writes run in a transaction; upload states are stored by their enum names.
 */
public final class FolderDaoImpl implements FolderDao {
    /**
     * Both database fields hold the same RoomDatabase given to the constructor; the methods below
     * go through database.
     */
    public final RoomDatabase database;
    public final RoomDatabase __folderDao_db;
    public final DateConverter dateConverter = new DateConverter();
    public final FolderInsertAdapter insertionAdapter;
    public final FolderUpdateAdapter updateAdapter;
    public final EntityDeletionOrUpdateAdapter deletionAdapter;
    /**
     * Sets the upload state of one folder: placeholder 1 the new state, 2 the folder id, 3 the
     * state again (a folder already in that state is left as it is).
     */
    public final SharedSQLiteStatement uploadStateStatement;

    public FolderDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.__folderDao_db = roomDatabase;
        this.insertionAdapter = new FolderInsertAdapter(this, roomDatabase);
        this.updateAdapter = new FolderUpdateAdapter(this, roomDatabase);
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM `sortedfolders` WHERE `folderid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                Long id = ((SortedFolders) entity).getId();
                // A folder whose id is null binds SQL NULL, and folderid = NULL is never true in
                // SQLite, so deleting such a folder removes no row.
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, id);
                }
            }
        };
        this.uploadStateStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE sortedfolders SET uploadstate = ? WHERE folderid = ? AND uploadstate != ?";
            }
        };
    }

    @Override
    public long insertFolder(SortedFolders folder) {
        // Room throws an IllegalStateException here when the caller is in a suspending
        // transaction's context but not on its transaction thread.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            long id = this.insertionAdapter.insertAndReturnId(folder);
            // Marking success before the return lets endTransaction commit; if the insert throws,
            // this line is skipped and endTransaction rolls the insert back.
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void updateFolder(SortedFolders folder) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The updated-row count that handle returns is dropped, so a folder that matches no
            // row changes nothing and raises no error.
            this.updateAdapter.handle(folder);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The folder with this id, or null when there is none.
     */
    @Override
    public SortedFolders findFolderById(long folderId) {
        // The query comes from Room's shared pool, sized for one argument, and goes back to it
        // through release in the finally block.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from sortedfolders where folderid = ?", 1);
        query.bindLong(1, folderId);
        this.database.assertNotSuspendingTransaction();
        // false asks for the cursor as the database returns it, without copying it into memory
        // first; null means no cancellation signal.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // An empty result gives null, and only the first row is ever mapped.
            if (!cursor.moveToFirst()) {
                return null;
            }
            SortedFolders folder = new SortedFolders();
            // Columns are found by name, so the order in which select * returns them does not
            // matter; a missing column throws IllegalArgumentException.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "folderid");
            int name = CursorUtil.getColumnIndexOrThrow(cursor, "foldername");
            int displayName = CursorUtil.getColumnIndexOrThrow(cursor, "folderdisplayname");
            int createDate = CursorUtil.getColumnIndexOrThrow(cursor, "foldercreatedate");
            int modiDate = CursorUtil.getColumnIndexOrThrow(cursor, "foldermodidate");
            int lastAccess = CursorUtil.getColumnIndexOrThrow(cursor, "folderlastaccess");
            int shareCount = CursorUtil.getColumnIndexOrThrow(cursor, "foldersharecount");
            int temporary = CursorUtil.getColumnIndexOrThrow(cursor, "folderistemporary");
            int compression = CursorUtil.getColumnIndexOrThrow(cursor, "foldercompression");
            int filesUploaded = CursorUtil.getColumnIndexOrThrow(cursor, "filesuploaded");
            int password = CursorUtil.getColumnIndexOrThrow(cursor, "folderPassword");
            int uploadState = CursorUtil.getColumnIndexOrThrow(cursor, "uploadstate");
            // Each nullable column is checked with isNull first, since the get calls return 0 for
            // a SQL NULL and the null would be lost.
            folder.setId(cursor.isNull(id) ? null : cursor.getLong(id));
            folder.setName(cursor.isNull(name) ? null : cursor.getString(name));
            folder.setDisplayName(cursor.isNull(displayName) ? null : cursor.getString(displayName));
            folder.setCreateDate(DateConverter.fromLong(cursor.isNull(createDate) ? null : cursor.getLong(createDate)));
            folder.setModiDate(DateConverter.fromLong(cursor.isNull(modiDate) ? null : cursor.getLong(modiDate)));
            folder.setLastAccess(DateConverter.fromLong(cursor.isNull(lastAccess) ? null : cursor.getLong(lastAccess)));
            folder.setShareCount(cursor.isNull(shareCount) ? null : cursor.getInt(shareCount));
            // The flag is an integer column: 0 reads as false and any other value, such as 1, as
            // true.
            folder.setTemporary(cursor.isNull(temporary) ? null : cursor.getInt(temporary) != 0);
            folder.setCompression(cursor.isNull(compression) ? null : cursor.getInt(compression));
            folder.setFilesUploaded(cursor.getInt(filesUploaded));
            folder.setFolderPassword(cursor.isNull(password) ? null : cursor.getString(password));
            folder.setUploadState(stringToUploadState(cursor.getString(uploadState)));
            return folder;
        } finally {
            // Because this runs in finally, the cursor is closed and the query released on the
            // early null return and on exceptions too.
            cursor.close();
            query.release();
        }
    }

    public static String uploadStateToString(SortedFolders.UploadState state) {
        // A null state is stored as NULL; otherwise as the constant's name() text, which
        // stringToUploadState turns back into the same constant.
        return state == null ? null : state.name();
    }

    public static SortedFolders.UploadState stringToUploadState(String value) {
        if (value == null) {
            return null;
        }
        // valueOf throws IllegalArgumentException for text that names no constant, so an
        // unexpected stored value fails the whole read.
        return SortedFolders.UploadState.valueOf(value);
    }

    /** The same conversion, under the name RestoreWorker reads. */
    public static SortedFolders.UploadState toUploadState(String value) {
        return stringToUploadState(value);
    }
}
