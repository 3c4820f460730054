/*
 * Runs a prepared Room query against SortedFilesDaoImpl's database and maps the cursor to a result
 * type picked by kind: a count from the first column, a list of SortedFiles, or a single
 * SortedFiles. call() dispatches on kind, and the list kinds go through queryFiles(), which builds
 * each row the same way as the single-row branch. Every path closes the cursor and releases the
 * query in a finally block, so an instance runs its query once and the query is not reused
 * afterwards.
 */
package app.folders.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.cloud.signin.DateConverter;
import mironor.scanner.docs.core.data.entities.SortedFiles;

// 0: count as Long, 2: count as Integer, 1 and 3: list of files, other values: first file or null
public final class SortedFilesQuery implements Callable {
    /**
     * Also drives queryFiles(), where kind 1 has its own case and kind 3 falls to the default;
     * both map rows identically.
     */
    public final int kind;
    public final SortedFilesDaoImpl dao;
    /**
     * Owned by this callable and released back to Room's query pool at the end of its single run.
     */
    public final androidx.room.RoomSQLiteQuery query;

    public SortedFilesQuery(SortedFilesDaoImpl sortedFilesDaoImpl, androidx.room.RoomSQLiteQuery roomSQLiteQuery, int kind) {
        this.kind = kind;
        this.dao = sortedFilesDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // Stays null for the single-row kind when the cursor has no rows.
        Object result = null;
        int kind = this.kind;
        androidx.room.RoomSQLiteQuery roomSQLiteQuery = this.query;
        SortedFilesDaoImpl sortedFilesDaoImpl = this.dao;
        switch (kind) {
            case 0: {
                // Only the first column of the first row is read, so a query returning the value
                // 12 comes back as Long 12.
                Cursor cursor = androidx.room.util.DBUtil.query(sortedFilesDaoImpl.database, roomSQLiteQuery, false, null);
                try {
                    if (cursor.moveToFirst()) {
                        result = Long.valueOf(cursor.getLong(0));
                    } else {
                        // No row gives 0 rather than null, so the caller always receives a Long.
                        result = 0L;
                    }
                    return result;
                } finally {
                    // Runs on success and on exception, so the cursor never outlives the call.
                    cursor.close();
                    roomSQLiteQuery.release();
                }
            }
            case 1:
                return queryFiles();
            // Same as kind 0, except the value is read with getInt and boxed as Integer; no row
            // gives 0.
            case 2: {
                Cursor cursor = androidx.room.util.DBUtil.query(sortedFilesDaoImpl.database, roomSQLiteQuery, false, null);
                try {
                    if (cursor.moveToFirst()) {
                        result = Integer.valueOf(cursor.getInt(0));
                    } else {
                        result = 0;
                    }
                    return result;
                } finally {
                    cursor.close();
                    roomSQLiteQuery.release();
                }
            }
            case 3:
                return queryFiles();
            // Any kind other than 0 to 3 maps at most one row.
            default: {
                androidx.room.RoomDatabase roomDatabase = sortedFilesDaoImpl.database;
                Cursor cursor = androidx.room.util.DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
                try {
                    // Column positions are resolved by name before any row is read. Each lookup
                    // throws if the query did not select that column, so the SQL must return all
                    // nine sortedfiles columns.
                    int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "filesid");
                    int folderIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "filesfolderid");
                    int nameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "filesname");
                    int createDateColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "filescreatedate");
                    int sequenceColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "filessequence");
                    int backupNameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "filebackupname");
                    int backedUpColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileisbackedup");
                    int indexedColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isindexed");
                    int ocrBackupColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ocrbackup");
                    // Only the first row is mapped. Extra rows are ignored, and no row leaves
                    // result null.
                    if (cursor.moveToFirst()) {
                        SortedFiles sortedFiles = new SortedFiles();
                        // Nullable columns are checked with isNull first, so NULL becomes a null
                        // field rather than 0.
                        sortedFiles.setId(cursor.isNull(idColumn) ? null : Long.valueOf(cursor.getLong(idColumn)));
                        sortedFiles.setFolderId(cursor.isNull(folderIdColumn) ? null : Long.valueOf(cursor.getLong(folderIdColumn)));
                        sortedFiles.setName(cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn));
                        Long createDate = cursor.isNull(createDateColumn) ? null : Long.valueOf(cursor.getLong(createDateColumn));
                        DateConverter dateConverter = sortedFilesDaoImpl.dateConverter;
                        dateConverter.getClass();
                        // fromTimestamp receives null when the date column is NULL.
                        sortedFiles.setCreateDate(DateConverter.fromTimestamp(createDate));
                        sortedFiles.setSequence(cursor.isNull(sequenceColumn) ? null : Integer.valueOf(cursor.getInt(sequenceColumn)));
                        sortedFiles.setBackupName(cursor.isNull(backupNameColumn) ? null : cursor.getString(backupNameColumn));
                        // The three flag columns are read without a null check: any nonzero
                        // integer is true and 0 is false.
                        sortedFiles.setBackedUp(cursor.getInt(backedUpColumn) != 0);
                        sortedFiles.setIndexed(cursor.getInt(indexedColumn) != 0);
                        sortedFiles.setOcrBackup(cursor.getInt(ocrBackupColumn) != 0);
                        result = sortedFiles;
                    }
                    return result;
                } finally {
                    cursor.close();
                    roomSQLiteQuery.release();
                }
            }
        }
    }

    /**
     * Maps every cursor row into a new SortedFiles and returns them in cursor order. call() uses
     * it for kinds 1 and 3.
     */
    public final ArrayList queryFiles() {
        int kind = this.kind;
        androidx.room.RoomSQLiteQuery roomSQLiteQuery = this.query;
        SortedFilesDaoImpl sortedFilesDaoImpl = this.dao;
        // Case 1 and the default case, which kind 3 reaches, run the same mapping, so a column
        // change has to be made in both.
        switch (kind) {
            case 1: {
                androidx.room.RoomDatabase roomDatabase = sortedFilesDaoImpl.database;
                Cursor cursor = androidx.room.util.DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
                try {
                    // Indexes are looked up once, before the loop, and reused for every row.
                    int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "filesid");
                    int folderIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "filesfolderid");
                    int nameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "filesname");
                    int createDateColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "filescreatedate");
                    int sequenceColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "filessequence");
                    int backupNameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "filebackupname");
                    int backedUpColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileisbackedup");
                    int indexedColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isindexed");
                    int ocrBackupColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ocrbackup");
                    // The list is presized to the row count; an empty result gives an empty list,
                    // never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so moveToNext reaches row 1 first;
                    // with 3 rows the loop body runs 3 times.
                    while (cursor.moveToNext()) {
                        SortedFiles sortedFiles = new SortedFiles();
                        sortedFiles.setId(cursor.isNull(idColumn) ? null : Long.valueOf(cursor.getLong(idColumn)));
                        sortedFiles.setFolderId(cursor.isNull(folderIdColumn) ? null : Long.valueOf(cursor.getLong(folderIdColumn)));
                        sortedFiles.setName(cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn));
                        Long createDate = cursor.isNull(createDateColumn) ? null : Long.valueOf(cursor.getLong(createDateColumn));
                        DateConverter dateConverter = sortedFilesDaoImpl.dateConverter;
                        dateConverter.getClass();
                        // Uses the same conversion as call(): a NULL date column gives
                        // fromTimestamp(null).
                        sortedFiles.setCreateDate(DateConverter.fromTimestamp(createDate));
                        sortedFiles.setSequence(cursor.isNull(sequenceColumn) ? null : Integer.valueOf(cursor.getInt(sequenceColumn)));
                        sortedFiles.setBackupName(cursor.isNull(backupNameColumn) ? null : cursor.getString(backupNameColumn));
                        // Flags are read without isNull, with nonzero meaning true.
                        sortedFiles.setBackedUp(cursor.getInt(backedUpColumn) != 0);
                        sortedFiles.setIndexed(cursor.getInt(indexedColumn) != 0);
                        sortedFiles.setOcrBackup(cursor.getInt(ocrBackupColumn) != 0);
                        arrayList.add(sortedFiles);
                    }
                    return arrayList;
                } finally {
                    // Runs even if mapping throws partway, in which case the partial list is
                    // dropped along with the exception.
                    cursor.close();
                    roomSQLiteQuery.release();
                }
            }
            default: {
                androidx.room.RoomDatabase roomDatabase2 = sortedFilesDaoImpl.database;
                // Performs the same query and mapping as case 1.
                Cursor cursor = androidx.room.util.DBUtil.query(roomDatabase2, roomSQLiteQuery, false, null);
                try {
                    int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "filesid");
                    int folderIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "filesfolderid");
                    int nameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "filesname");
                    int createDateColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "filescreatedate");
                    int sequenceColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "filessequence");
                    int backupNameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "filebackupname");
                    int backedUpColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fileisbackedup");
                    int indexedColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isindexed");
                    int ocrBackupColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ocrbackup");
                    ArrayList arrayList2 = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        SortedFiles sortedFiles2 = new SortedFiles();
                        sortedFiles2.setId(cursor.isNull(idColumn) ? null : Long.valueOf(cursor.getLong(idColumn)));
                        sortedFiles2.setFolderId(cursor.isNull(folderIdColumn) ? null : Long.valueOf(cursor.getLong(folderIdColumn)));
                        sortedFiles2.setName(cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn));
                        Long createDate2 = cursor.isNull(createDateColumn) ? null : Long.valueOf(cursor.getLong(createDateColumn));
                        DateConverter dateConverter2 = sortedFilesDaoImpl.dateConverter;
                        dateConverter2.getClass();
                        sortedFiles2.setCreateDate(DateConverter.fromTimestamp(createDate2));
                        sortedFiles2.setSequence(cursor.isNull(sequenceColumn) ? null : Integer.valueOf(cursor.getInt(sequenceColumn)));
                        sortedFiles2.setBackupName(cursor.isNull(backupNameColumn) ? null : cursor.getString(backupNameColumn));
                        sortedFiles2.setBackedUp(cursor.getInt(backedUpColumn) != 0);
                        sortedFiles2.setIndexed(cursor.getInt(indexedColumn) != 0);
                        sortedFiles2.setOcrBackup(cursor.getInt(ocrBackupColumn) != 0);
                        arrayList2.add(sortedFiles2);
                    }
                    // The list holds rows in the order the query returned them.
                    return arrayList2;
                } finally {
                    cursor.close();
                    roomSQLiteQuery.release();
                }
            }
        }
    }
}
