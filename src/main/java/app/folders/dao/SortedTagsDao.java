package app.folders.dao;

import android.database.Cursor;

import java.util.TreeMap;

import app.bridge.EntityInsertionAdapter;
import mironor.scanner.docs.core.data.entities.SortedTags;

public final class SortedTagsDao {
    public final N1.I_2 database;
    public final EntityInsertionAdapter insertAdapter;
    public final SortedTagsAdapter deleteAdapter;
    public final SortedTagsAdapter updateAdapter;

    public SortedTagsDao(N1.I_2 database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter(this, database, 13);
        this.deleteAdapter = new SortedTagsAdapter(database, 0);
        this.updateAdapter = new SortedTagsAdapter(database, 1);
    }

    /**
     * Returns the tag with this tagid, or null when no row matches. Only the first row is read.
     */
    public final SortedTags findTagById(long id) {
        SortedTags sortedTags;
        TreeMap sharedQueries = N1.K_2.i;
        N1.K_2 query = Rd.D_2.h(1, "select * from sortedtags where tagid = ?");
        query.f0(1, id);
        N1.I_2 roomDatabase = this.database;
        roomDatabase.b();
        Cursor cursor = C.d_2.Y(roomDatabase, query, false);
        try {
            int idColumn = wd.F_2.q(cursor, "tagid");
            int folderColumn = wd.F_2.q(cursor, "tagfolder");
            int nameColumn = wd.F_2.q(cursor, "tagname");
            int parentIdColumn = wd.F_2.q(cursor, "tagparentid");
            int lastModiDateColumn = wd.F_2.q(cursor, "lastmodidate");
            int folderValue = 0;
            if (cursor.moveToFirst()) {
                sortedTags = new SortedTags();
                sortedTags.setId(cursor.isNull(idColumn) ? null : Long.valueOf(cursor.getLong(idColumn)));
                // tagfolder is read as an integer, and any non-zero value becomes true, so 2 reads
                // as true. A NULL column stays null instead of turning into false.
                Integer folderFlag = cursor.isNull(folderColumn) ? null : Integer.valueOf(cursor.getInt(folderColumn));
                if (folderFlag != null) {
                    folderValue = folderFlag.intValue();
                }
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
     * Inserts inside a transaction and returns the result of insertAndReturnId.
     */
    public final long insertTag(SortedTags sortedTags) {
        N1.I_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            long insertAndReturnId = this.insertAdapter.insertAndReturnId(sortedTags);
            // Reached only if the insert returns without throwing. j() in the finally block runs
            // in every case.
            roomDatabase.o();
            return insertAndReturnId;
        } finally {
            roomDatabase.j();
        }
    }
}
