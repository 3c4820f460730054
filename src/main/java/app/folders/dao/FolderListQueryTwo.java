/*
 * Feeds a paged folder list. Room's LimitOffsetDataSource runs the given query one page at a time
 * and sends each page's cursor to convertRows, which maps every row to a SortedFolders. The
 * DateConverter and the static stringToUploadState come from the factory's folderDao, so the
 * stored forms must match what the insert and update adapters write. Nullable columns turn into
 * null fields, 0 and 1 flags into Booleans, and stored longs into Dates through the converter.
 */
package app.folders.dao;

import android.database.Cursor;

import java.util.ArrayList;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import app.cloud.signin.DateConverter;
import mironor.scanner.docs.core.data.entities.SortedFolders;
import androidx.room.util.CursorUtil;

public final class FolderListQueryTwo extends LimitOffsetDataSource {
    /**
     * Provides folderDao, whose converter and upload-state helper are used for each row.
     */
    public final SortedFoldersQueryFactory database;

    /**
     * false keeps page loads outside a transaction and true registers the table observer at once.
     * strArr lists the tables that invalidate this source when they change.
     */
    public FolderListQueryTwo(SortedFoldersQueryFactory sortedFoldersQueryFactory, RoomDatabase roomDatabase, RoomSQLiteQuery roomSQLiteQuery, String... strArr) {
        super(roomDatabase, roomSQLiteQuery, false, true, strArr);
        this.database = sortedFoldersQueryFactory;
    }

    /**
     * Rows keep cursor order, and a cursor with no rows yields an empty list.
     */
    @Override
    public final java.util.List<SortedFolders> convertRows(Cursor cursor) {
        Cursor cursor2 = cursor;
        // Each position is looked up once per page. getColumnIndexOrThrow throws
        // IllegalArgumentException if the query lacks any of the twelve columns.
        int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "folderid");
        int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "foldername");
        int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor2, "folderdisplayname");
        int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor2, "foldercreatedate");
        int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor2, "foldermodidate");
        int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor2, "folderlastaccess");
        int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor2, "foldersharecount");
        int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor2, "folderistemporary");
        int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor2, "foldercompression");
        int columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor2, "filesuploaded");
        int columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor2, "folderPassword");
        int columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor2, "uploadstate");
        // Initial capacity is the row count, so the list does not regrow.
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            Long l;
            Long l2;
            Long l3;
            SortedFolders sortedFolders = new SortedFolders();
            // Each nullable read is guarded by isNull, because a primitive value cannot stand for
            // NULL.
            if (cursor2.isNull(columnIndex)) {
                l = null;
            } else {
                l = Long.valueOf(cursor2.getLong(columnIndex));
            }
            sortedFolders.setId(l);
            sortedFolders.setName(cursor2.isNull(columnIndex2) ? null : cursor2.getString(columnIndex2));
            sortedFolders.setDisplayName(cursor2.isNull(columnIndex3) ? null : cursor2.getString(columnIndex3));
            if (cursor2.isNull(columnIndex4)) {
                l = null;
            } else {
                l = Long.valueOf(cursor2.getLong(columnIndex4));
            }
            // Only dereferences the converter, so it throws NullPointerException if the converter
            // is absent; fromLong is invoked statically.
            this.database.folderDao.dateConverter.getClass();
            sortedFolders.setCreateDate(DateConverter.fromLong(l));
            if (cursor2.isNull(columnIndex5)) {
                l2 = null;
            } else {
                l2 = Long.valueOf(cursor2.getLong(columnIndex5));
            }
            this.database.folderDao.dateConverter.getClass();
            sortedFolders.setModiDate(DateConverter.fromLong(l2));
            if (cursor2.isNull(columnIndex6)) {
                l3 = null;
            } else {
                l3 = Long.valueOf(cursor2.getLong(columnIndex6));
            }
            this.database.folderDao.dateConverter.getClass();
            sortedFolders.setLastAccess(DateConverter.fromLong(l3));
            sortedFolders.setShareCount(cursor2.isNull(columnIndex7) ? null : Integer.valueOf(cursor2.getInt(columnIndex7)));
            // 1, 2 or any other nonzero value maps to true, 0 maps to false, and NULL maps to
            // null.
            Integer valueOf = cursor2.isNull(columnIndex8) ? null : Integer.valueOf(cursor2.getInt(columnIndex8));
            sortedFolders.setTemporary(valueOf == null ? null : Boolean.valueOf(valueOf.intValue() != 0));
            sortedFolders.setCompression(cursor2.isNull(columnIndex9) ? null : Integer.valueOf(cursor2.getInt(columnIndex9)));
            // Read as a plain int; there is no isNull guard.
            sortedFolders.setFilesUploaded(cursor2.getInt(columnIndex10));
            sortedFolders.setFolderPassword(cursor2.isNull(columnIndex11) ? null : cursor2.getString(columnIndex11));
            // Read as a string without an isNull guard and passed directly to stringToUploadState.
            String string = cursor2.getString(columnIndex12);
            this.database.folderDao.getClass();
            sortedFolders.setUploadState(FolderDaoImpl.stringToUploadState(string));
            arrayList.add(sortedFolders);
        }
        return arrayList;
    }
}
