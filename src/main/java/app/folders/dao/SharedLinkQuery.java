/*
 * Runs a prepared Room query on the DAO's database and turns only the first row into a SharedLink.
 * Columns are looked up by name, so the SELECT's column order does not matter, but a missing
 * column throws.
 */
package app.folders.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import mironor.scanner.docs.core.data.entities.SharedLink;

/**
 * Reads the first shared link that the query finds, or null. The query is released afterwards.
 */
public final class SharedLinkQuery implements Callable<SharedLink> {
    public final SharedLinkDao dao;
    public final RoomSQLiteQuery query;

    public SharedLinkQuery(SharedLinkDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public SharedLink call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // An empty result returns null, and the finally block still closes the cursor and
            // releases the query.
            if (!cursor.moveToFirst()) {
                return null;
            }
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int folderId = CursorUtil.getColumnIndexOrThrow(cursor, "folderid");
            int link = CursorUtil.getColumnIndexOrThrow(cursor, "link");
            int linkType = CursorUtil.getColumnIndexOrThrow(cursor, "linktype");
            int createDate = CursorUtil.getColumnIndexOrThrow(cursor, "linkcreatedate");
            int validity = CursorUtil.getColumnIndexOrThrow(cursor, "validity");
            // id, link and validity are checked with isNull to keep SQL NULL as null. folderid and
            // linkcreatedate are read directly.
            SharedLink sharedLink = new SharedLink(
                    cursor.isNull(id) ? null : cursor.getLong(id),
                    cursor.getLong(folderId),
                    cursor.isNull(link) ? null : cursor.getString(link),
                    SharedLinkDao.stringToLinkType(cursor.getString(linkType)),
                    cursor.getLong(createDate),
                    cursor.isNull(validity) ? null : cursor.getInt(validity));
            return sharedLink;
        } finally {
            cursor.close();
            // Releasing hands the query back to Room, so each instance can be called only once.
            this.query.release();
        }
    }
}
