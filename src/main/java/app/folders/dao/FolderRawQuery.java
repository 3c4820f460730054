/*
 * Pages through folder rows produced by an arbitrary SupportSQLiteQuery, such as one assembled at
 * runtime. The constructor copies that query into a RoomSQLiteQuery for LimitOffsetDataSource.
 * convertRows maps each row to a SortedFolders by looking columns up by name and filling only
 * those present. Dates, flags and upload state are converted through the factory's folderDao as in
 * the fixed-query sources, and setters for columns the query did not select are skipped.
 */
package app.folders.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.TreeMap;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteQuery;
import kotlin.jvm.internal.Intrinsics;
import app.cloud.signin.DateConverter;
import mironor.scanner.docs.core.data.entities.SortedFolders;
import androidx.room.util.CursorUtil;

public final class FolderRawQuery extends LimitOffsetDataSource {
    /**
     * Gives convertRows access to folderDao, which supplies the date converter.
     */
    public final SortedFoldersQueryFactory database;

    /**
     * Acquires a RoomSQLiteQuery with the same SQL and argument count, then lets the source query
     * bind its own arguments into it, so the copy runs with identical parameters. A null query
     * fails the Kotlin null check with an exception naming supportSQLiteQuery.
     */
    private static RoomSQLiteQuery prepareQuery(SupportSQLiteQuery sqlQuery) {
        Intrinsics.checkNotNullParameter(sqlQuery, "supportSQLiteQuery");
        String sql = sqlQuery.getSql();
        RoomSQLiteQuery create = androidx.room.RoomSQLiteQuery.acquire(sql, sqlQuery.getArgCount());
        sqlQuery.bindTo(create);
        return create;
    }

    /**
     * prepareQuery runs inside the super call because the superclass needs the bound
     * RoomSQLiteQuery. false keeps page loads outside a transaction, true registers the observer
     * at once, and strArr lists the tables watched for invalidation.
     */
    public FolderRawQuery(SortedFoldersQueryFactory invalidationTracker, RoomDatabase roomDatabase, SupportSQLiteQuery sqlQuery, String... strArr) {
        super(roomDatabase, prepareQuery(sqlQuery), false, true, strArr);
        this.database = invalidationTracker;
    }

    @Override
    public final java.util.List<SortedFolders> convertRows(Cursor cursor) {
        ArrayList arrayList = new ArrayList(cursor.getCount());
        // Columns are looked up by name on every row rather than once per page. getColumnIndex
        // does not throw, so a query selecting, for example, only folderid and foldername still
        // converts, and the other ten setters are skipped.
        while (cursor.moveToNext()) {
            FolderDaoImpl folderDaoImpl = this.database.folderDao;
            folderDaoImpl.getClass();
            // -1 marks a column that the raw query did not return
            int columnIndex = CursorUtil.getColumnIndex(cursor, "folderid");
            int columnIndex2 = CursorUtil.getColumnIndex(cursor, "foldername");
            int columnIndex3 = CursorUtil.getColumnIndex(cursor, "folderdisplayname");
            int columnIndex4 = CursorUtil.getColumnIndex(cursor, "foldercreatedate");
            int columnIndex5 = CursorUtil.getColumnIndex(cursor, "foldermodidate");
            int columnIndex6 = CursorUtil.getColumnIndex(cursor, "folderlastaccess");
            int columnIndex7 = CursorUtil.getColumnIndex(cursor, "foldersharecount");
            int columnIndex8 = CursorUtil.getColumnIndex(cursor, "folderistemporary");
            int columnIndex9 = CursorUtil.getColumnIndex(cursor, "foldercompression");
            int columnIndex10 = CursorUtil.getColumnIndex(cursor, "filesuploaded");
            int columnIndex11 = CursorUtil.getColumnIndex(cursor, "folderPassword");
            int columnIndex12 = CursorUtil.getColumnIndex(cursor, "uploadstate");
            SortedFolders sortedFolders = new SortedFolders();
            if (columnIndex != -1) {
                sortedFolders.setId(cursor.isNull(columnIndex) ? null : Long.valueOf(cursor.getLong(columnIndex)));
            }
            if (columnIndex2 != -1) {
                sortedFolders.setName(cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2));
            }
            if (columnIndex3 != -1) {
                sortedFolders.setDisplayName(cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3));
            }
            // Fetched once per row and shared by the three date columns. The getClass calls throw
            // NullPointerException if it is missing.
            DateConverter dateConverter = folderDaoImpl.dateConverter;
            if (columnIndex4 != -1) {
                Long l = cursor.isNull(columnIndex4) ? null : Long.valueOf(cursor.getLong(columnIndex4));
                dateConverter.getClass();
                sortedFolders.setCreateDate(DateConverter.fromLong(l));
            }
            if (columnIndex5 != -1) {
                Long l = cursor.isNull(columnIndex5) ? null : Long.valueOf(cursor.getLong(columnIndex5));
                dateConverter.getClass();
                sortedFolders.setModiDate(DateConverter.fromLong(l));
            }
            if (columnIndex6 != -1) {
                Long l = cursor.isNull(columnIndex6) ? null : Long.valueOf(cursor.getLong(columnIndex6));
                dateConverter.getClass();
                sortedFolders.setLastAccess(DateConverter.fromLong(l));
            }
            if (columnIndex7 != -1) {
                sortedFolders.setShareCount(cursor.isNull(columnIndex7) ? null : Integer.valueOf(cursor.getInt(columnIndex7)));
            }
            if (columnIndex8 != -1) {
                // Nonzero reads as true, zero as false, and NULL as null.
                Integer valueOf = cursor.isNull(columnIndex8) ? null : Integer.valueOf(cursor.getInt(columnIndex8));
                sortedFolders.setTemporary(valueOf == null ? null : Boolean.valueOf(valueOf.intValue() != 0));
            }
            if (columnIndex9 != -1) {
                sortedFolders.setCompression(cursor.isNull(columnIndex9) ? null : Integer.valueOf(cursor.getInt(columnIndex9)));
            }
            // When present, filesuploaded is read as a plain int with no isNull check.
            if (columnIndex10 != -1) {
                sortedFolders.setFilesUploaded(cursor.getInt(columnIndex10));
            }
            if (columnIndex11 != -1) {
                sortedFolders.setFolderPassword(cursor.isNull(columnIndex11) ? null : cursor.getString(columnIndex11));
            }
            // Upload state also has no isNull check before stringToUploadState.
            if (columnIndex12 != -1) {
                sortedFolders.setUploadState(FolderDaoImpl.stringToUploadState(cursor.getString(columnIndex12)));
            }
            arrayList.add(sortedFolders);
        }
        return arrayList;
    }
}
