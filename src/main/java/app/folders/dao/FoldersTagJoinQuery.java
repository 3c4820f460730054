/*
 * Maps one page of rows from a prepared folder query into SortedFolders objects for Room's
 * limit/offset paging. SortedFoldersQueryFactory builds it in mode 1 and names sortedfolders and
 * foldertags as the tables whose changes invalidate it, so an edit to either table makes the paged
 * list reload. The base class runs the query for each page and calls convertRows with the
 * resulting cursor.
 */
package app.folders.dao;

import android.database.Cursor;

import java.util.ArrayList;

import app.cloud.signin.DateConverter;
import mironor.scanner.docs.core.data.entities.SortedFolders;

public final class FoldersTagJoinQuery extends androidx.room.paging.LimitOffsetDataSource {
    public final SortedFoldersQueryFactory factory;

    public FoldersTagJoinQuery(SortedFoldersQueryFactory sortedFoldersQueryFactory, androidx.room.RoomDatabase roomDatabase, androidx.room.RoomSQLiteQuery roomSQLiteQuery, String... tables) {
        // false runs page queries outside a transaction; true registers the invalidation observer
        // on the named tables right away, rather than on first load.
        super(roomDatabase, roomSQLiteQuery, false, true, tables);
        this.factory = sortedFoldersQueryFactory;
    }

    @Override
    public java.util.List convertRows(Cursor cursor) {
        // Columns are found by name, so extra columns or a different column order in the query do
        // no harm, but a missing one throws IllegalArgumentException before any row is read.
        int columnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "folderid");
        int columnIndex2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "foldername");
        int columnIndex3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "folderdisplayname");
        int columnIndex4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "foldercreatedate");
        int columnIndex5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "foldermodidate");
        int columnIndex6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "folderlastaccess");
        int columnIndex7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "foldersharecount");
        int columnIndex8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "folderistemporary");
        int columnIndex9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "foldercompression");
        int columnIndex10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "filesuploaded");
        int columnIndex11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "folderPassword");
        int columnIndex12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uploadstate");
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            SortedFolders sortedFolders = new SortedFolders();
            sortedFolders.setId(cursor.isNull(columnIndex) ? null : Long.valueOf(cursor.getLong(columnIndex)));
            sortedFolders.setName(cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2));
            sortedFolders.setDisplayName(cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3));
            // A NULL date stays a null Long handed to DateConverter.toDate; any other value is
            // passed as the stored long.
            sortedFolders.setCreateDate(DateConverter.toDate(cursor.isNull(columnIndex4) ? null : Long.valueOf(cursor.getLong(columnIndex4))));
            sortedFolders.setModiDate(DateConverter.toDate(cursor.isNull(columnIndex5) ? null : Long.valueOf(cursor.getLong(columnIndex5))));
            sortedFolders.setLastAccess(DateConverter.toDate(cursor.isNull(columnIndex6) ? null : Long.valueOf(cursor.getLong(columnIndex6))));
            sortedFolders.setShareCount(cursor.isNull(columnIndex7) ? null : Integer.valueOf(cursor.getInt(columnIndex7)));
            Integer numValueOf = cursor.isNull(columnIndex8) ? null : Integer.valueOf(cursor.getInt(columnIndex8));
            // Stored as an integer: NULL gives null, 0 gives false, and any other value, such as 1
            // or 2, gives true.
            sortedFolders.setTemporary(numValueOf == null ? null : Boolean.valueOf(numValueOf.intValue() != 0));
            sortedFolders.setCompression(cursor.isNull(columnIndex9) ? null : Integer.valueOf(cursor.getInt(columnIndex9)));
            // Read with no null check, unlike the columns around it.
            sortedFolders.setFilesUploaded(cursor.getInt(columnIndex10));
            sortedFolders.setFolderPassword(cursor.isNull(columnIndex11) ? null : cursor.getString(columnIndex11));
            // The upload state text is passed straight to FolderDaoImpl.stringToUploadState,
            // without a null check.
            sortedFolders.setUploadState(FolderDaoImpl.stringToUploadState(cursor.getString(columnIndex12)));
            arrayList.add(sortedFolders);
        }
        return arrayList;
    }
}
