package dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.folders.dao.SharedLinkDao;
import mironor.scanner.docs.core.data.entities.SharedLink;

/**
 * The query behind the shared-links screen's live list (SharedLinksViewModel): every row of the
 * query as a SharedLink, read again on each invalidation of the "sharedlinks" table. The query is
 * kept for the live data's whole life and released when this callable is collected, as Room does
 * for its LiveData queries.
 */
public final class FolderDiffCallback implements Callable<List<SharedLink>> {
    public final SharedLinkDao dao;
    public final RoomSQLiteQuery query;

    public FolderDiffCallback(SharedLinkDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<SharedLink> call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int folderId = CursorUtil.getColumnIndexOrThrow(cursor, "folderid");
            int link = CursorUtil.getColumnIndexOrThrow(cursor, "link");
            int linkType = CursorUtil.getColumnIndexOrThrow(cursor, "linktype");
            int createDate = CursorUtil.getColumnIndexOrThrow(cursor, "linkcreatedate");
            int validity = CursorUtil.getColumnIndexOrThrow(cursor, "validity");
            List<SharedLink> links = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                links.add(new SharedLink(
                        cursor.isNull(id) ? null : cursor.getLong(id),
                        cursor.getLong(folderId),
                        cursor.isNull(link) ? null : cursor.getString(link),
                        SharedLinkDao.stringToLinkType(cursor.getString(linkType)),
                        cursor.getLong(createDate),
                        cursor.isNull(validity) ? null : cursor.getInt(validity)));
            }
            return links;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        this.query.release();
    }
}
