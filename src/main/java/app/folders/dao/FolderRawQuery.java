package app.folders.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.TreeMap;

import N1.I_2;
import N1.K_2;
import P1.a_2;
import T1.h_2;
import app.util.kotlin.b_2;
import app.cloud.signin.DateConverter;
import app.invalidation.InvalidationTracker;
import mironor.scanner.docs.core.data.entities.SortedFolders;
import wd.F_2;

/**
 * Row mapper for a caller-supplied SQL query whose result may hold any subset of the sortedfolders
 * columns.
 */
public final class FolderRawQuery extends a_2 {
    public final InvalidationTracker database;

    /**
     * Static because it runs inside the super(...) argument list, before this instance exists. It
     * builds the superclass query from sqlQuery's SQL text.
     */
    private static K_2 prepareQuery(h_2 sqlQuery) {
        TreeMap treeMap = K_2.i;
        b_2.l(sqlQuery, "supportSQLiteQuery");
        String sql = sqlQuery.c();
        K_2 create = Rd.D_2.h(sqlQuery.b(), sql);
        sqlQuery.g(new N1.D_2(create));
        return create;
    }

    public FolderRawQuery(InvalidationTracker invalidationTracker, I_2 roomDatabase, h_2 sqlQuery, String... strArr) {
        super(roomDatabase, prepareQuery(sqlQuery), false, true, strArr);
        this.database = invalidationTracker;
    }

    /**
     * An empty cursor gives an empty list. A column absent from the result is never set, so that
     * field keeps the value a new SortedFolders starts with.
     */
    @Override
    public final ArrayList<SortedFolders> j(Cursor cursor) {
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            // Unchecked cast: the tracker's dao must be a FolderDaoImpl, or the first row throws
            // ClassCastException. With no rows, this line is never reached.
            FolderDaoImpl folderDaoImpl = (FolderDaoImpl) this.database.dao;
            // A null dao passes the cast but fails here with NullPointerException before any
            // column is read.
            folderDaoImpl.getClass();
            // -1 marks a column that the raw query did not return
            int columnIndex = F_2.p(cursor, "folderid");
            int columnIndex2 = F_2.p(cursor, "foldername");
            int columnIndex3 = F_2.p(cursor, "folderdisplayname");
            int columnIndex4 = F_2.p(cursor, "foldercreatedate");
            int columnIndex5 = F_2.p(cursor, "foldermodidate");
            int columnIndex6 = F_2.p(cursor, "folderlastaccess");
            int columnIndex7 = F_2.p(cursor, "foldersharecount");
            int columnIndex8 = F_2.p(cursor, "folderistemporary");
            int columnIndex9 = F_2.p(cursor, "foldercompression");
            int columnIndex10 = F_2.p(cursor, "filesuploaded");
            int columnIndex11 = F_2.p(cursor, "folderPassword");
            int columnIndex12 = F_2.p(cursor, "uploadstate");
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
            // One converter reference serves all three date columns. It is read even when none of
            // them is present.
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
            // NULL maps to null, 0 to false, and any other integer to true.
            if (columnIndex8 != -1) {
                Integer valueOf = cursor.isNull(columnIndex8) ? null : Integer.valueOf(cursor.getInt(columnIndex8));
                sortedFolders.setTemporary(valueOf == null ? null : Boolean.valueOf(valueOf.intValue() != 0));
            }
            if (columnIndex9 != -1) {
                sortedFolders.setCompression(cursor.isNull(columnIndex9) ? null : Integer.valueOf(cursor.getInt(columnIndex9)));
            }
            // getInt fills a primitive, so a NULL filesuploaded reads as 0 on SQLite cursors.
            if (columnIndex10 != -1) {
                sortedFolders.setFilesUploaded(cursor.getInt(columnIndex10));
            }
            if (columnIndex11 != -1) {
                sortedFolders.setFolderPassword(cursor.isNull(columnIndex11) ? null : cursor.getString(columnIndex11));
            }
            // uploadstate has no isNull check. A NULL cell reaches stringToUploadState as null.
            if (columnIndex12 != -1) {
                sortedFolders.setUploadState(FolderDaoImpl.stringToUploadState(cursor.getString(columnIndex12)));
            }
            arrayList.add(sortedFolders);
        }
        return arrayList;
    }
}
