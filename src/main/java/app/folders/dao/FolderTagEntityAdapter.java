/*
 * Binds a FolderTag to one of two Room statements on foldertags, chosen by the mode number: mode 0
 * deletes by foldertagid, and any other mode rewrites all three columns of the row matched by
 * foldertagid. Room's handle calls bind, which forwards to bindValues for the positional values.
 */
package app.folders.dao;

import mironor.scanner.docs.core.data.entities.FolderTag;

public final class FolderTagEntityAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public final int switching_field;

    public final void bindValues(androidx.sqlite.db.SupportSQLiteStatement sqlStatement, FolderTag folderTag) {
        switch (this.switching_field) {
            case 0:
                // Mode 0 needs only the key for its single placeholder.
                if (folderTag.getId() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindLong(1, folderTag.getId().longValue());
                }
                return;
            default:
                if (folderTag.getId() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindLong(1, folderTag.getId().longValue());
                }
                if (folderTag.getFolderId() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindLong(2, folderTag.getFolderId().longValue());
                }
                if (folderTag.getTagid() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindLong(3, folderTag.getTagid().longValue());
                }
                // Position 4 is the WHERE key, so the id is bound a second time; a null id here
                // matches no row, since NULL compares equal to nothing in SQL.
                if (folderTag.getId() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindLong(4, folderTag.getId().longValue());
                }
                return;
        }
    }

    public FolderTagEntityAdapter(androidx.room.RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.switching_field = i;
    }

    @Override
    public String createQuery() {
        switch (this.switching_field) {
            case 0:
                return "DELETE FROM `foldertags` WHERE `foldertagid` = ?";
            default:
                // OR ABORT makes a constraint failure undo this statement's changes and throw,
                // while earlier changes in the surrounding transaction are kept.
                return "UPDATE OR ABORT `foldertags` SET `foldertagid` = ?,`folderid` = ?,`tagid` = ? WHERE `foldertagid` = ?";
        }
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement sqlStatement, Object obj) {
        switch (this.switching_field) {
            case 0:
                bindValues(sqlStatement, (FolderTag) obj);
                break;
            default:
                bindValues(sqlStatement, (FolderTag) obj);
                break;
        }
    }
}
