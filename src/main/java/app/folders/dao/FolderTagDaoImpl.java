/*
 * Reads and writes rows of the foldertags table, which pairs a folderid with a tagid, through the
 * Room database passed to the constructor. Writes run inside a Room transaction and go through
 * adapter objects built once in the constructor. getTagsForFolder reads rows into FolderTag
 * objects on the calling thread, while getTagCount returns LiveData that re-runs its count
 * whenever Room reports that foldertags changed.
 */
package app.folders.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.TreeMap;

import app.bridge.AdLogEvent;
import mironor.scanner.docs.core.data.entities.FolderTag;

public final class FolderTagDaoImpl {
    public final androidx.room.RoomDatabase database;

    public final AdLogEvent insertionAdapter;

    public final FolderTagEntityAdapter updateAdapter;

    public FolderTagDaoImpl(androidx.room.RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new AdLogEvent(this, roomDatabase, 11);
        this.updateAdapter = new FolderTagEntityAdapter(roomDatabase, 0);
        new FolderTagEntityAdapter(roomDatabase, 1);
        new FolderTagDeleteAdapter(roomDatabase, 0);
        new FolderTagDeleteAdapter(roomDatabase, 1);
    }

    
    /**
     * Inserts one row in its own transaction and returns the id from insertAndReturnId; if the
     * insert throws, setTransactionSuccessful is skipped and endTransaction in the finally block
     * rolls the insert back.
     */
    public long insertTag(FolderTag folderTag) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            long id = this.insertionAdapter.insertAndReturnId(folderTag);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    
    /**
     * The adapter held here was built in mode 0, whose statement is DELETE FROM foldertags WHERE
     * foldertagid = ?, binding only the object's id; a null id binds NULL, which matches no row.
     */
    public void updateTag(FolderTag folderTag) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(folderTag);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    
    public ArrayList<FolderTag> getTagsForFolder(long folderId) {
        // One bind argument; release in the finally block returns the query to Room's pool, so it
        // must not be used after this method returns.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("select * from foldertags where folderid = ?", 1);
        query.bindLong(1, folderId);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false, null);
        try {
            int columnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "foldertagid");
            int columnIndex2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "folderid");
            int columnIndex3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tagid");
            // A NULL column becomes a null Long rather than 0; no matching rows gives an empty
            // list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                FolderTag folderTag = new FolderTag();
                folderTag.setId(cursor.isNull(columnIndex) ? null : Long.valueOf(cursor.getLong(columnIndex)));
                folderTag.setFolderId(cursor.isNull(columnIndex2) ? null : Long.valueOf(cursor.getLong(columnIndex2)));
                folderTag.setTagid(cursor.isNull(columnIndex3) ? null : Long.valueOf(cursor.getLong(columnIndex3)));
                arrayList.add(folderTag);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * How many documents the folder (tag) holds, as LiveData that Room's invalidation tracker
     * recomputes whenever foldertags changes; the folder screen shows its empty prompt at 0.
     */
    public androidx.lifecycle.LiveData<Integer> getTagCount(long tagId) {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("select count(*) from foldertags where tagid = ?", 1);
        query.bindLong(1, tagId);
        // Passes false for inTransaction; the lambda runs again on each invalidation of
        // foldertags, reusing the single bound query, and yields 0 if the cursor has no first row.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"foldertags"}, false, () -> {
            Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false, null);
            try {
                return cursor.moveToFirst() ? cursor.getInt(0) : 0;
            } finally {
                cursor.close();
            }
        });
    }
}
