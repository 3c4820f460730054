/*
 * Builds SortedFolders objects from each page of rows of a prepared folder query, for Room's
 * limit/offset paging. SortedFoldersQueryFactory uses this one class for two modes: mode 3 watches
 * sortedfolders and foldertags, and mode 5 also watches sortedtags, so which table changes reload
 * the list depends on the mode. The factory's statement supplies the SQL, and the base class
 * applies each page's limit and offset to it.
 */
package app.folders.dao;

import android.database.Cursor;

import java.util.ArrayList;

import app.cloud.signin.DateConverter;
import mironor.scanner.docs.core.data.entities.SortedFolders;

public final class FoldersTagSearchQuery extends androidx.room.paging.LimitOffsetDataSource {
    public final SortedFoldersQueryFactory factory;

    public FoldersTagSearchQuery(SortedFoldersQueryFactory sortedFoldersQueryFactory, androidx.room.RoomDatabase roomDatabase, androidx.room.RoomSQLiteQuery roomSQLiteQuery, String... tables) {
        // The tables array differs by mode and is passed through unchanged; false means page reads
        // run without a transaction, and true means the observer is registered now.
        super(roomDatabase, roomSQLiteQuery, false, true, tables);
        this.factory = sortedFoldersQueryFactory;
    }

    @Override
    public java.util.List convertRows(Cursor cursor) {
        // Each index is resolved by column name; a missing column throws IllegalArgumentException,
        // so the query must select all twelve.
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
        // An empty page gives an empty list.
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            SortedFolders sortedFolders = new SortedFolders();
            sortedFolders.setId(cursor.isNull(columnIndex) ? null : Long.valueOf(cursor.getLong(columnIndex)));
            sortedFolders.setName(cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2));
            sortedFolders.setDisplayName(cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3));
            sortedFolders.setCreateDate(DateConverter.toDate(cursor.isNull(columnIndex4) ? null : Long.valueOf(cursor.getLong(columnIndex4))));
            sortedFolders.setModiDate(DateConverter.toDate(cursor.isNull(columnIndex5) ? null : Long.valueOf(cursor.getLong(columnIndex5))));
            sortedFolders.setLastAccess(DateConverter.toDate(cursor.isNull(columnIndex6) ? null : Long.valueOf(cursor.getLong(columnIndex6))));
            // Share count and compression, like the id, keep NULL as null instead of 0.
            sortedFolders.setShareCount(cursor.isNull(columnIndex7) ? null : Integer.valueOf(cursor.getInt(columnIndex7)));
            Integer numValueOf = cursor.isNull(columnIndex8) ? null : Integer.valueOf(cursor.getInt(columnIndex8));
            // For example, a stored 0 gives Boolean.FALSE, 5 gives Boolean.TRUE, and NULL leaves
            // the field null.
            sortedFolders.setTemporary(numValueOf == null ? null : Boolean.valueOf(numValueOf.intValue() != 0));
            sortedFolders.setCompression(cursor.isNull(columnIndex9) ? null : Integer.valueOf(cursor.getInt(columnIndex9)));
            // Unlike its neighbours, this column has no null check.
            sortedFolders.setFilesUploaded(cursor.getInt(columnIndex10));
            sortedFolders.setFolderPassword(cursor.isNull(columnIndex11) ? null : cursor.getString(columnIndex11));
            // The upload state arrives as text and is converted by
            // FolderDaoImpl.stringToUploadState.
            sortedFolders.setUploadState(FolderDaoImpl.stringToUploadState(cursor.getString(columnIndex12)));
            arrayList.add(sortedFolders);
        }
        return arrayList;
    }
}
