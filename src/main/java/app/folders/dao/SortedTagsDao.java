/*
 * Reads a tag by id and inserts new tags on the Room database it is given. Each call is blocking
 * and checks that no suspending transaction is active. The constructor builds the insert, delete
 * and update adapters once; insertTag runs the insert adapter inside a transaction, and
 * findTagById maps the single matching row by hand.
 */
package app.folders.dao;

import android.database.Cursor;

import java.util.TreeMap;

import app.bridge.AdLogEvent;
import mironor.scanner.docs.core.data.entities.SortedTags;

public final class SortedTagsDao {
    public final androidx.room.RoomDatabase database;
    public final AdLogEvent insertAdapter;
    public final SortedTagsAdapter deleteAdapter;
    public final SortedTagsAdapter updateAdapter;

    public SortedTagsDao(androidx.room.RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new AdLogEvent(this, database, 13);
        this.deleteAdapter = new SortedTagsAdapter(database, 0);
        this.updateAdapter = new SortedTagsAdapter(database, 1);
    }

    /** findTagById under the name the folder update (FolderUpdateCoroutine) and SaveFolderLambda call. */
    public final SortedTags getTagById(long id) {
        return findTagById(id);
    }

    /**
     * Acquires a pooled one-argument query, binds the id, reads at most the first row and releases
     * the query in finally. Returns null when no tag has that id.
     */
    public final SortedTags findTagById(long id) {
        SortedTags sortedTags;
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("select * from sortedtags where tagid = ?", 1);
        query.bindLong(1, id);
        androidx.room.RoomDatabase roomDatabase = this.database;
        // Throws if the caller is inside a suspending Room transaction.
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(roomDatabase, query, false, null);
        try {
            // Each lookup throws if the column is absent from the select * result.
            int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tagid");
            int folderColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tagfolder");
            int nameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tagname");
            int parentIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tagparentid");
            int lastModiDateColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastmodidate");
            // Used only when the folder column is non-null, so its starting value of 0 never
            // reaches the entity.
            int folderValue = 0;
            if (cursor.moveToFirst()) {
                sortedTags = new SortedTags();
                sortedTags.setId(cursor.isNull(idColumn) ? null : Long.valueOf(cursor.getLong(idColumn)));
                Integer folderFlag = cursor.isNull(folderColumn) ? null : Integer.valueOf(cursor.getInt(folderColumn));
                if (folderFlag != null) {
                    folderValue = folderFlag.intValue();
                }
                // Rebuilds the three-state flag: NULL stays null, 0 is false, and any other value
                // is true, so 2 reads as true.
                sortedTags.setFolder(folderFlag == null ? null : Boolean.valueOf(folderValue != 0));
                sortedTags.setName(cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn));
                sortedTags.setParentId(cursor.isNull(parentIdColumn) ? null : Long.valueOf(cursor.getLong(parentIdColumn)));
                sortedTags.setFolderLastModiDate(cursor.isNull(lastModiDateColumn) ? null : Long.valueOf(cursor.getLong(lastModiDateColumn)));
            } else {
                sortedTags = null;
            }
            return sortedTags;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns the value from the insert adapter once the transaction is marked successful. If the
     * insert throws, endTransaction runs without that mark and the insert is rolled back.
     */
    public final long insertTag(SortedTags sortedTags) {
        androidx.room.RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            long insertAndReturnId = this.insertAdapter.insertAndReturnId(sortedTags);
            roomDatabase.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
