/*
 * Reads and writes sortedfiles rows, which tie each file to a folder through filesfolderid, for
 * the SortedFileDaoApi interface it implements. insertFile, updateFile, getFilesByFolderId and
 * countFilesInFolder block on the caller's thread, with the two writes inside a transaction. The
 * three methods taking a Continuation hand their query and a SortedFilesQuery object to
 * CoroutinesRoom.execute, which resumes the coroutine with the result. Adapters and shared
 * statements are created once in the constructor and reused by later calls.
 */
package app.folders.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.TreeMap;

import app.bridge.AdLogEvent;
import app.cloud.signin.DateConverter;
import mironor.scanner.docs.core.data.entities.SortedFiles;

public final class SortedFilesDaoImpl implements SortedFileDaoApi {
    public final androidx.room.RoomDatabase database;

    public final AdLogEvent insertionAdapter;

    public final SortedFilesAdapter insertAdapter;

    public final SortedFilesAdapter updateAdapter;

    public final SortedFilesStatement deleteAdapter;

    public final SortedFilesStatement deleteByFolderAdapter;

    public final SortedFilesStatement updateOcrAdapter;

    public final DateConverter dateConverter = new DateConverter();

    public SortedFilesDaoImpl(androidx.room.RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new AdLogEvent(this, roomDatabase, 10);
        this.insertAdapter = new SortedFilesAdapter(this, roomDatabase, 0);
        this.updateAdapter = new SortedFilesAdapter(this, roomDatabase, 1);
        this.deleteAdapter = new SortedFilesStatement(roomDatabase, 0);
        this.deleteByFolderAdapter = new SortedFilesStatement(roomDatabase, 1);
        this.updateOcrAdapter = new SortedFilesStatement(roomDatabase, 2);
    }

    @Override
    
    public long insertFile(SortedFiles file) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            long id = this.insertionAdapter.insertAndReturnId(file);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    
    public void updateFile(SortedFiles file) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(file);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    
    public ArrayList<SortedFiles> getFilesByFolderId(long folderId) {
        // Ordering by filessequence and then filesid fixes the order of files with equal sequence:
        // sequences 2, 2, 1 with ids 9, 4, 5 come back as ids 5, 4, 9. SQLite sorts NULL before
        // any number in ascending order, so files with no sequence come first.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("select * from sortedfiles where filesfolderid = ? order by filessequence asc, filesid asc", 1);
        query.bindLong(1, folderId);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false, null);
        try {
            int columnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "filesid");
            int columnIndex2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "filesfolderid");
            int columnIndex3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "filesname");
            int columnIndex4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "filescreatedate");
            int columnIndex5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "filessequence");
            int columnIndex6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "filebackupname");
            int columnIndex7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileisbackedup");
            int columnIndex8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isindexed");
            int columnIndex9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ocrbackup");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                SortedFiles sortedFiles = new SortedFiles();
                sortedFiles.setId(cursor.isNull(columnIndex) ? null : Long.valueOf(cursor.getLong(columnIndex)));
                sortedFiles.setFolderId(cursor.isNull(columnIndex2) ? null : Long.valueOf(cursor.getLong(columnIndex2)));
                sortedFiles.setName(cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3));
                sortedFiles.setCreateDate(DateConverter.toDate(cursor.isNull(columnIndex4) ? null : Long.valueOf(cursor.getLong(columnIndex4))));
                sortedFiles.setSequence(cursor.isNull(columnIndex5) ? null : Integer.valueOf(cursor.getInt(columnIndex5)));
                sortedFiles.setBackupName(cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6));
                // The three flags are read as integers with no null check; any nonzero value means
                // true.
                sortedFiles.setBackedUp(cursor.getInt(columnIndex7) != 0);
                sortedFiles.setIndexed(cursor.getInt(columnIndex8) != 0);
                sortedFiles.setOcrBackup(cursor.getInt(columnIndex9) != 0);
                arrayList.add(sortedFiles);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    
    public int countFilesInFolder(long folderId) {
        // count(0) counts every row, as count(*) does, since the constant 0 is never NULL; a
        // folder with no files gives 0.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("select count(0) from sortedfiles where filesfolderid = ?", 1);
        query.bindLong(1, folderId);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false, null);
        try {
            int i = cursor.moveToFirst() ? cursor.getInt(0) : 0;
            return i;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    
    public Object getOcrBackupFiles(boolean ocrBackup, kotlin.coroutines.Continuation continuation) {
        // The newlines and spaces around the SQL are whitespace that SQLite ignores. The boolean
        // is bound as 1 or 0, so a row holding another nonzero value reads as true in
        // getFilesByFolderId but does not match ocrBackup = true here.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("\n            select * from sortedfiles where ocrbackup = ?\n        ", 1);
        query.bindLong(1, ocrBackup ? 1L : 0L);
        // false keeps the read outside a transaction, and the fresh CancellationSignal lets
        // cancelling the coroutine cancel the running query. The Object return follows the Kotlin
        // suspend convention: it is either the result or a marker that the coroutine suspended.
        return androidx.room.CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new SortedFilesQuery(this, query, 3), continuation);
    }

    // SortedFilesQuery kind 1 reads the rows as SortedFiles.
    @Override
    public Object getFilesNotIndexed(kotlin.coroutines.Continuation continuation) {
        // No bind arguments; only rows storing exactly 0 in isindexed match, so a row with NULL
        // there is not returned.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("select * from sortedfiles where isindexed = 0", 0);
        return androidx.room.CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new SortedFilesQuery(this, query, 1), continuation);
    }

    // SortedFilesQuery kind 0 reads the count as a Long.
    @Override
    public Object countFiles(kotlin.coroutines.Continuation continuation) {
        // Counts every file across all folders, with no bind arguments.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("select count(*) from sortedfiles", 0);
        return androidx.room.CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new SortedFilesQuery(this, query, 0), continuation);
    }
}
