package app.folders.dao;

import mironor.scanner.docs.core.data.entities.FolderTag;

/**
 * One adapter class serves two statements, chosen by switching_field. Mode 0 deletes a foldertags
 * row by id; any other value rewrites all three columns of a row.
 */
public final class FolderTagEntityAdapter extends N1.i_2 {
    public final int switching_field;

    public final void bindValues(T1.i_2 sqlStatement, FolderTag folderTag) {
        switch (this.switching_field) {
            case 0:
                // Mode 0 binds only the id, the single placeholder of the DELETE.
                if (folderTag.getId() == null) {
                    // A null id binds SQL NULL. "foldertagid = NULL" matches no row, so nothing is
                    // deleted.
                    sqlStatement.s0(1);
                } else {
                    sqlStatement.f0(1, folderTag.getId().longValue());
                }
                return;
            default:
                // Placeholders 1–3 are the new column values. Placeholder 4 is the WHERE key,
                // bound again from the same id, so the row keeps its id.
                if (folderTag.getId() == null) {
                    sqlStatement.s0(1);
                } else {
                    sqlStatement.f0(1, folderTag.getId().longValue());
                }
                if (folderTag.getFolderId() == null) {
                    sqlStatement.s0(2);
                } else {
                    sqlStatement.f0(2, folderTag.getFolderId().longValue());
                }
                if (folderTag.getTagid() == null) {
                    sqlStatement.s0(3);
                } else {
                    sqlStatement.f0(3, folderTag.getTagid().longValue());
                }
                if (folderTag.getId() == null) {
                    sqlStatement.s0(4);
                } else {
                    sqlStatement.f0(4, folderTag.getId().longValue());
                }
                return;
        }
    }

    public FolderTagEntityAdapter(N1.I_2 roomDatabase, int i) {
        this.switching_field = i;
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        switch (this.switching_field) {
            case 0:
                return "DELETE FROM `foldertags` WHERE `foldertagid` = ?";
            default:
                // With OR ABORT, a constraint conflict stops this statement and undoes only its
                // own changes.
                return "UPDATE OR ABORT `foldertags` SET `foldertagid` = ?,`folderid` = ?,`tagid` = ? WHERE `foldertagid` = ?";
        }
    }

    @Override
    public void bind(T1.i_2 sqlStatement, Object obj) {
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
