/*
 * Writes a SortedFolders entity as one new row of the sortedfolders table through Room's insertion
 * adapter. Room prepares the statement from createQuery, then calls bind for each entity to fill
 * the twelve placeholders in the column order of that SQL text. Dates pass through the DAO's
 * DateConverter as longs, the temporary flag is stored as 1 or 0, and upload state becomes text
 * through a static FolderDaoImpl helper. A nullable field that is absent binds NULL.
 */
package app.folders.dao;

import java.util.Date;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.cloud.signin.DateConverter;
import mironor.scanner.docs.core.data.entities.SortedFolders;

public final class FolderInsertAdapter extends EntityInsertionAdapter {
    /**
     * Owning DAO. bind reads its dateConverter on every call, so that converter must be in place
     * before any insert runs.
     */
    public final FolderDaoImpl dao;

    public FolderInsertAdapter(FolderDaoImpl folderDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = folderDaoImpl;
    }

    /**
     * OR ABORT makes SQLite stop this statement and undo its changes when a constraint is broken,
     * such as a duplicate folderid. The placeholder order here fixes the indexes used in bind.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `sortedfolders` (`folderid`,`foldername`,`folderdisplayname`,`foldercreatedate`,`foldermodidate`,`folderlastaccess`,`foldersharecount`,`folderistemporary`,`foldercompression`,`filesuploaded`,`folderPassword`,`uploadstate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Placeholder indexes start at 1 and must match the column list in createQuery, so reordering
     * columns there needs the same change here.
     */
    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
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
        // Dereferences the converter, so a missing converter fails with NullPointerException
        // before any conversion; toLong itself is called statically.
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
        valueOf = DateConverter.toLong(modiDate);
        if (valueOf == null) {
            sqlStatement.bindNull(5);
        } else {
            sqlStatement.bindLong(5, valueOf.longValue());
        }
        Long valueOf2 = DateConverter.toLong(sortedFolders.getLastAccess());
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
        // Maps true to 1, false to 0 and null to NULL. The row readers reverse this with a nonzero
        // test.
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
        // This column has no null branch, unlike its neighbours, so the entity's value is bound
        // directly as a number.
        sqlStatement.bindLong(10, sortedFolders.getFilesUploaded());
        if (sortedFolders.getFolderPassword() == null) {
            sqlStatement.bindNull(11);
        } else {
            sqlStatement.bindString(11, sortedFolders.getFolderPassword());
        }
        if (sortedFolders.getUploadState() == null) {
            sqlStatement.bindNull(12);
        } else {
            // Upload state is stored as text produced by uploadStateToString, and the row readers
            // turn it back with stringToUploadState.
            sqlStatement.bindString(12, FolderDaoImpl.uploadStateToString(sortedFolders.getUploadState()));
        }
    }
}
