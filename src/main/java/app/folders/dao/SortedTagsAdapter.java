/*
 * Turns a SortedTags entity into parameters for Room's delete-by-tagid or full-row update
 * statement. Room's handle() takes the SQL from createQuery() and calls bind(), which defers to
 * bindEntity(). Unlike the file and signature adapters it holds no DAO, because every tag column
 * is stored as given without a date converter.
 */
package app.folders.dao;

import mironor.scanner.docs.core.data.entities.SortedTags;

public final class SortedTagsAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    // 0 deletes by id, any other value updates the whole row
    public final int kind;

    public SortedTagsAdapter(androidx.room.RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    /**
     * The branches are identical; the split by kind is in bindEntity.
     */
    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 0:
                bindEntity(statement, (SortedTags) entity);
                break;
            default:
                bindEntity(statement, (SortedTags) entity);
                break;
        }
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `sortedtags` WHERE `tagid` = ?";
            default:
                // Has six placeholders: five SET columns, then tagid again for the WHERE clause.
                return "UPDATE OR ABORT `sortedtags` SET `tagid` = ?,`tagfolder` = ?,`tagname` = ?,`tagparentid` = ?,`lastmodidate` = ? WHERE `tagid` = ?";
        }
    }

    public final void bindEntity(androidx.sqlite.db.SupportSQLiteStatement statement, SortedTags entity) {
        switch (this.kind) {
            case 0:
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId().longValue());
                }
                break;
            default:
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId().longValue());
                }
                // The nullable Boolean keeps three states in the column: null binds NULL, true
                // binds 1 and false binds 0.
                Boolean folder = entity.getFolder();
                Integer folderFlag = folder == null ? null : Integer.valueOf(folder.booleanValue() ? 1 : 0);
                if (folderFlag == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, folderFlag.intValue());
                }
                if (entity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getName());
                }
                if (entity.getParentId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getParentId().longValue());
                }
                if (entity.getFolderLastModiDate() == null) {
                    statement.bindNull(5);
                } else {
                    // The last-modified value is already a long and is stored unchanged.
                    statement.bindLong(5, entity.getFolderLastModiDate().longValue());
                }
                // Repeats the id from index 1, so a tag with id 9 binds 9 at index 1 and at index
                // 6.
                if (entity.getId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getId().longValue());
                }
                break;
        }
    }
}
