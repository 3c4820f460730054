/*
 * Rewrites every column of an existing sortedfolders row from a SortedFolders entity, finding the
 * row by its folderid. Room prepares the UPDATE from createQuery and calls bind for each entity.
 * Placeholders 1 to 12 use the same encoding as the insert adapter: dates through the DAO's
 * DateConverter, the temporary flag as 1 or 0, and upload state as text. Placeholder 13 repeats
 * the id for the WHERE clause.
 */
package app.folders.dao;

import java.util.Date;

import app.cloud.signin.DateConverter;
import mironor.scanner.docs.core.data.entities.SortedFolders;

public final class FolderUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    /**
     * Owning DAO; bind takes its dateConverter for the date columns.
     */
    public final FolderDaoImpl dao;

    public FolderUpdateAdapter(FolderDaoImpl folderDaoImpl, androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = folderDaoImpl;
    }

    /**
     * folderid appears both in SET and in WHERE, and both get the same id, so the row keeps its
     * key. OR ABORT stops the statement and undoes its changes when a constraint is broken.
     */
    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `sortedfolders` SET `folderid` = ?,`foldername` = ?,`folderdisplayname` = ?,`foldercreatedate` = ?,`foldermodidate` = ?,`folderlastaccess` = ?,`foldersharecount` = ?,`folderistemporary` = ?,`foldercompression` = ?,`filesuploaded` = ?,`folderPassword` = ?,`uploadstate` = ? WHERE `folderid` = ?";
    }

    /**
     * Indexes follow createQuery: 1 to 12 fill the SET list and 13 fills the WHERE key.
     */
    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement sqlStatement, Object obj) {
        SortedFolders sortedFolders = (SortedFolders) obj;
        if (sortedFolders.getId() == null) {
            sqlStatement.bindNull(1);
        } else {
            sqlStatement.bindLong(1, sortedFolders.getId().longValue());
        }
        if (sortedFolders.getName() == null) {
            sqlStatement.bindNull(2);
        } else {
            sqlStatement.bindString(2, sortedFolders.getName());
        }
        if (sortedFolders.getDisplayName() == null) {
            sqlStatement.bindNull(3);
        } else {
            sqlStatement.bindString(3, sortedFolders.getDisplayName());
        }
        DateConverter dateConverter = this.dao.dateConverter;
        Date createDate = sortedFolders.getCreateDate();
        dateConverter.getClass();
        Long valueOf = DateConverter.toLong(createDate);
        if (valueOf == null) {
            sqlStatement.bindNull(4);
        } else {
            sqlStatement.bindLong(4, valueOf.longValue());
        }
        dateConverter = this.dao.dateConverter;
        Date modiDate = sortedFolders.getModiDate();
        dateConverter.getClass();
        Long valueOf2 = DateConverter.toLong(modiDate);
        if (valueOf2 == null) {
            sqlStatement.bindNull(5);
        } else {
            sqlStatement.bindLong(5, valueOf2.longValue());
        }
        valueOf2 = DateConverter.toLong(sortedFolders.getLastAccess());
        if (valueOf2 == null) {
            sqlStatement.bindNull(6);
        } else {
            sqlStatement.bindLong(6, valueOf2.longValue());
        }
        if (sortedFolders.getShareCount() == null) {
            sqlStatement.bindNull(7);
        } else {
            sqlStatement.bindLong(7, (long) sortedFolders.getShareCount().intValue());
        }
        // true becomes 1, false becomes 0, and null becomes NULL.
        Integer num = sortedFolders.isTemporary() != null ? Integer.valueOf(sortedFolders.isTemporary().booleanValue() ? 1 : 0) : null;
        if (num == null) {
            sqlStatement.bindNull(8);
        } else {
            sqlStatement.bindLong(8, (long) num.intValue());
        }
        if (sortedFolders.getCompression() == null) {
            sqlStatement.bindNull(9);
        } else {
            sqlStatement.bindLong(9, (long) sortedFolders.getCompression().intValue());
        }
        // Bound with no null branch, unlike the surrounding columns.
        sqlStatement.bindLong(10, sortedFolders.getFilesUploaded());
        if (sortedFolders.getFolderPassword() == null) {
            sqlStatement.bindNull(11);
        } else {
            sqlStatement.bindString(11, sortedFolders.getFolderPassword());
        }
        if (sortedFolders.getUploadState() == null) {
            sqlStatement.bindNull(12);
        } else {
            sqlStatement.bindString(12, FolderDaoImpl.uploadStateToString(sortedFolders.getUploadState()));
        }
        // A null id binds NULL here, and folderid = NULL is never true in SQL, so such an entity
        // updates no row.
        if (sortedFolders.getId() == null) {
            sqlStatement.bindNull(13);
        } else {
            sqlStatement.bindLong(13, sortedFolders.getId().longValue());
        }
    }
}
