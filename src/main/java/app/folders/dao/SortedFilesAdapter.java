package app.folders.dao;

import java.util.Date;

import app.cloud.signin.DateConverter;
import mironor.scanner.docs.core.data.entities.SortedFiles;

/**
 * Delete-or-update adapter for sortedfiles, keyed by filesid. The SQL text and the bindings must
 * agree on placeholder order.
 */
public final class SortedFilesAdapter extends N1.i_2 {
    // 0 deletes by id, any other value updates the whole row
    public final int kind;
    public final SortedFilesDaoImpl dao;

    public SortedFilesAdapter(SortedFilesDaoImpl sortedFilesDaoImpl, N1.I_2 roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
        this.dao = sortedFilesDaoImpl;
    }

    @Override
    public final void bind(T1.i_2 sqlStatement, Object entity) {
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
                return "UPDATE OR ABORT `sortedfiles` SET `filesid` = ?,`filesfolderid` = ?,`filesname` = ?,`filescreatedate` = ?,`filessequence` = ?,`filebackupname` = ?,`fileisbackedup` = ?,`isindexed` = ?,`ocrbackup` = ? WHERE `filesid` = ?";
        }
    }

    public final void bindEntity(T1.i_2 statement, SortedFiles entity) {
        switch (this.kind) {
            case 0:
                // The delete binds only filesid. A null id binds NULL, which matches no row.
                if (entity.getId() == null) {
                    statement.s0(1);
                } else {
                    statement.f0(1, entity.getId().longValue());
                }
                break;
            default:
                if (entity.getId() == null) {
                    statement.s0(1);
                } else {
                    statement.f0(1, entity.getId().longValue());
                }
                if (entity.getFolderId() == null) {
                    statement.s0(2);
                } else {
                    statement.f0(2, entity.getFolderId().longValue());
                }
                if (entity.getName() == null) {
                    statement.s0(3);
                } else {
                    statement.U(3, entity.getName());
                }
                // createDate is bound as a timestamp from DateConverter. When that timestamp is
                // null, NULL is bound.
                DateConverter dateConverter = this.dao.dateConverter;
                Date createDate = entity.getCreateDate();
                dateConverter.getClass();
                Long createTimestamp = DateConverter.toTimestamp(createDate);
                if (createTimestamp == null) {
                    statement.s0(4);
                } else {
                    statement.f0(4, createTimestamp.longValue());
                }
                if (entity.getSequence() == null) {
                    statement.s0(5);
                } else {
                    // The Integer sequence is widened to long for binding.
                    statement.f0(5, entity.getSequence().intValue());
                }
                if (entity.getBackupName() == null) {
                    statement.s0(6);
                } else {
                    statement.U(6, entity.getBackupName());
                }
                // These three flags are primitive booleans, so they are always bound as 1 or 0 and
                // never as NULL.
                statement.f0(7, entity.isBackedUp() ? 1L : 0L);
                statement.f0(8, entity.isIndexed() ? 1L : 0L);
                statement.f0(9, entity.getOcrBackup() ? 1L : 0L);
                // Placeholder 10 is the WHERE filesid and is bound to the same id as placeholder
                // 1.
                if (entity.getId() == null) {
                    statement.s0(10);
                } else {
                    statement.f0(10, entity.getId().longValue());
                }
                break;
        }
    }
}
