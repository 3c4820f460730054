package app.folders.dao;

import java.util.Date;

import app.cloud.signin.DateConverter;
import mironor.scanner.docs.core.data.entities.SortedFolders;

/**
 * Binds a SortedFolders into the 13-placeholder UPDATE. Indices 1–12 follow the INSERT column
 * order, and 13 is the WHERE key.
 */
public final class FolderUpdateAdapter extends N1.i_2 {
    public final FolderDaoImpl dao;

    public FolderUpdateAdapter(FolderDaoImpl folderDaoImpl, N1.I_2 roomDatabase) {
        super(roomDatabase);
        this.dao = folderDaoImpl;
    }

    /**
     * Rewrites every column of the matched row, including folderid, which is set to the same value
     * the WHERE clause matches.
     */
    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `sortedfolders` SET `folderid` = ?,`foldername` = ?,`folderdisplayname` = ?,`foldercreatedate` = ?,`foldermodidate` = ?,`folderlastaccess` = ?,`foldersharecount` = ?,`folderistemporary` = ?,`foldercompression` = ?,`filesuploaded` = ?,`folderPassword` = ?,`uploadstate` = ? WHERE `folderid` = ?";
    }

    @Override
    public final void bind(T1.i_2 sqlStatement, Object obj) {
        SortedFolders sortedFolders = (SortedFolders) obj;
        // The id is bound twice, at 1 and 13, from the same getter, so this adapter cannot move a
        // row to a different id.
        if (sortedFolders.getId() == null) {
            sqlStatement.s0(1);
        } else {
            sqlStatement.f0(1, sortedFolders.getId().longValue());
        }
        if (sortedFolders.getName() == null) {
            sqlStatement.s0(2);
        } else {
            sqlStatement.U(2, sortedFolders.getName());
        }
        if (sortedFolders.getDisplayName() == null) {
            sqlStatement.s0(3);
        } else {
            sqlStatement.U(3, sortedFolders.getDisplayName());
        }
        DateConverter dateConverter = this.dao.dateConverter;
        Date createDate = sortedFolders.getCreateDate();
        // toLong is static, so getClass() only forces a null converter to fail. A null result
        // binds NULL.
        dateConverter.getClass();
        Long valueOf = DateConverter.toLong(createDate);
        if (valueOf == null) {
            sqlStatement.s0(4);
        } else {
            sqlStatement.f0(4, valueOf.longValue());
        }
        dateConverter = this.dao.dateConverter;
        Date modiDate = sortedFolders.getModiDate();
        dateConverter.getClass();
        Long valueOf2 = DateConverter.toLong(modiDate);
        if (valueOf2 == null) {
            sqlStatement.s0(5);
        } else {
            sqlStatement.f0(5, valueOf2.longValue());
        }
        valueOf2 = DateConverter.toLong(sortedFolders.getLastAccess());
        if (valueOf2 == null) {
            sqlStatement.s0(6);
        } else {
            sqlStatement.f0(6, valueOf2.longValue());
        }
        if (sortedFolders.getShareCount() == null) {
            sqlStatement.s0(7);
        } else {
            sqlStatement.f0(7, (long) sortedFolders.getShareCount().intValue());
        }
        // true binds 1, false binds 0, and null binds NULL, matching the insert adapter.
        Integer num = sortedFolders.isTemporary() != null ? Integer.valueOf(sortedFolders.isTemporary().booleanValue() ? 1 : 0) : null;
        if (num == null) {
            sqlStatement.s0(8);
        } else {
            sqlStatement.f0(8, (long) num.intValue());
        }
        if (sortedFolders.getCompression() == null) {
            sqlStatement.s0(9);
        } else {
            sqlStatement.f0(9, (long) sortedFolders.getCompression().intValue());
        }
        // Always bound as a number, never NULL.
        sqlStatement.f0(10, sortedFolders.getFilesUploaded());
        if (sortedFolders.getFolderPassword() == null) {
            sqlStatement.s0(11);
        } else {
            sqlStatement.U(11, sortedFolders.getFolderPassword());
        }
        if (sortedFolders.getUploadState() == null) {
            sqlStatement.s0(12);
        } else {
            sqlStatement.U(12, FolderDaoImpl.uploadStateToString(sortedFolders.getUploadState()));
        }
        // A null id binds NULL into WHERE folderid = ?. In SQL this comparison never matches, so
        // no row is updated.
        if (sortedFolders.getId() == null) {
            sqlStatement.s0(13);
        } else {
            sqlStatement.f0(13, sortedFolders.getId().longValue());
        }
    }
}
