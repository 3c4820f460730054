/*
 * Turns a SortedFiles entity into parameters for Room's delete-by-filesid or update-by-filesid
 * statement. Room's handle() takes the SQL from createQuery() and fills it through bind(), which
 * defers to bindEntity(). The create date is converted through the owning DAO's DateConverter, and
 * the three boolean flags are stored as 1 or 0.
 */
package app.folders.dao;

import java.util.Date;

import app.cloud.signin.DateConverter;
import mironor.scanner.docs.core.data.entities.SortedFiles;

public final class SortedFilesAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    // 0 deletes by id, any other value updates the whole row
    public final int kind;
    /**
     * Used only to reach its dateConverter, which is read on every update bind.
     */
    public final SortedFilesDaoImpl dao;

    public SortedFilesAdapter(SortedFilesDaoImpl sortedFilesDaoImpl, androidx.room.RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
        this.dao = sortedFilesDaoImpl;
    }

    /**
     * The branches are identical; the split by kind is in bindEntity.
     */
    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement sqlStatement, Object entity) {
        switch (kind) {
            case 0:
                bindEntity(sqlStatement, (SortedFiles) entity);
                break;
            default:
                bindEntity(sqlStatement, (SortedFiles) entity);
                break;
        }
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `sortedfiles` WHERE `filesid` = ?";
            default:
                // Has ten placeholders: nine SET columns, then filesid again for the WHERE clause,
                // so bindEntity fills both index 1 and index 10 from the same id.
                return "UPDATE OR ABORT `sortedfiles` SET `filesid` = ?,`filesfolderid` = ?,`filesname` = ?,`filescreatedate` = ?,`filessequence` = ?,`filebackupname` = ?,`fileisbackedup` = ?,`isindexed` = ?,`ocrbackup` = ? WHERE `filesid` = ?";
        }
    }

    public final void bindEntity(androidx.sqlite.db.SupportSQLiteStatement statement, SortedFiles entity) {
        switch (this.kind) {
            case 0:
                // The delete binds only the id; a NULL id matches no row.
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
                if (entity.getFolderId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getFolderId().longValue());
                }
                if (entity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getName());
                }
                DateConverter dateConverter = this.dao.dateConverter;
                Date createDate = entity.getCreateDate();
                // This call throws a NullPointerException only if the DAO's converter is null; the
                // conversion itself is static.
                dateConverter.getClass();
                Long createTimestamp = DateConverter.toTimestamp(createDate);
                if (createTimestamp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, createTimestamp.longValue());
                }
                if (entity.getSequence() == null) {
                    statement.bindNull(5);
                } else {
                    // The sequence is an Integer widened to long, and null becomes NULL.
                    statement.bindLong(5, entity.getSequence().intValue());
                }
                if (entity.getBackupName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getBackupName());
                }
                // These three flags are primitive booleans, so they are never NULL: true binds 1
                // and false binds 0.
                statement.bindLong(7, entity.isBackedUp() ? 1L : 0L);
                statement.bindLong(8, entity.isIndexed() ? 1L : 0L);
                statement.bindLong(9, entity.getOcrBackup() ? 1L : 0L);
                // Repeats index 1 for the WHERE clause, so an id of 42 binds 42 at both index 1
                // and index 10.
                if (entity.getId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getId().longValue());
                }
                break;
        }
    }
}
