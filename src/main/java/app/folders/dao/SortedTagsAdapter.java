package app.folders.dao;

import mironor.scanner.docs.core.data.entities.SortedTags;

/**
 * Delete-or-update adapter for sortedtags, keyed by tagid. The SQL text and the bindings must
 * agree on placeholder order.
 */
public final class SortedTagsAdapter extends N1.i_2 {
    // 0 deletes by id, any other value updates the whole row
    public final int kind;

    public SortedTagsAdapter(N1.I_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final void bind(T1.i_2 statement, Object entity) {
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
                return "UPDATE OR ABORT `sortedtags` SET `tagid` = ?,`tagfolder` = ?,`tagname` = ?,`tagparentid` = ?,`lastmodidate` = ? WHERE `tagid` = ?";
        }
    }

    public final void bindEntity(T1.i_2 statement, SortedTags entity) {
        switch (this.kind) {
            case 0:
                // The delete binds only tagid. A null id binds NULL, which matches no row.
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
                Boolean folder = entity.getFolder();
                // The Boolean folder is stored as 1 or 0. A null folder stays NULL rather than
                // becoming 0.
                Integer folderFlag = folder == null ? null : Integer.valueOf(folder.booleanValue() ? 1 : 0);
                if (folderFlag == null) {
                    statement.s0(2);
                } else {
                    statement.f0(2, folderFlag.intValue());
                }
                if (entity.getName() == null) {
                    statement.s0(3);
                } else {
                    statement.U(3, entity.getName());
                }
                if (entity.getParentId() == null) {
                    statement.s0(4);
                } else {
                    statement.f0(4, entity.getParentId().longValue());
                }
                if (entity.getFolderLastModiDate() == null) {
                    statement.s0(5);
                } else {
                    statement.f0(5, entity.getFolderLastModiDate().longValue());
                }
                // Placeholder 6 is the WHERE tagid and is bound to the same id as placeholder 1.
                if (entity.getId() == null) {
                    statement.s0(6);
                } else {
                    statement.f0(6, entity.getId().longValue());
                }
                break;
        }
    }
}
