/*
 * Turns a SignatureFile into bound parameters for one of two Room statements chosen by kind: a
 * delete by id or a full-row update. Room's handle() takes the statement text from createQuery()
 * and fills it through bind(), which hands off to bindEntity(), where kind actually changes the
 * work. Dates are stored as Long timestamps produced by the owning DAO's DateConverter.
 */
package app.folders.dao;

import java.util.Date;

import app.cloud.signin.DateConverter;
import mironor.scanner.docs.core.data.entities.SignatureFile;

public final class SignatureFileAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    // 0 deletes by id, any other value updates the whole row
    public final int kind;
    /**
     * Read at bind time only to reach its converter field.
     */
    public final SignatureFileDao dao;

    public SignatureFileAdapter(SignatureFileDao dao, androidx.room.RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.dao = dao;
    }

    /**
     * Both branches do the same thing; the split by kind lives in bindEntity.
     */
    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 0:
                bindEntity(statement, (SignatureFile) entity);
                break;
            default:
                bindEntity(statement, (SignatureFile) entity);
                break;
        }
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `signaturefile` WHERE `id` = ?";
            default:
                // Has six placeholders: five SET columns, then the id again for WHERE. An entity
                // with id 7 therefore binds 7 at index 1 and again at index 6.
                return "UPDATE OR ABORT `signaturefile` SET `id` = ?,`originalSignaturePath` = ?,`createdate` = ?,`modifieddate` = ?,`cameraPic` = ? WHERE `id` = ?";
        }
    }

    public final void bindEntity(androidx.sqlite.db.SupportSQLiteStatement statement, SignatureFile entity) {
        switch (this.kind) {
            case 0:
                // A null id binds NULL, and because `id = NULL` never matches in SQL, the delete
                // then affects no rows.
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
                if (entity.getOriginalSignaturePath() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getOriginalSignaturePath());
                }
                DateConverter dateConverter = this.dao.converters;
                Date createdate = entity.getCreatedate();
                // This call only throws a NullPointerException if the DAO's converter is null; the
                // conversion itself is a static call.
                dateConverter.getClass();
                Long createTimestamp = DateConverter.toTimestamp(createdate);
                // A null date yields a null timestamp, which is stored as NULL.
                if (createTimestamp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, createTimestamp.longValue());
                }
                DateConverter dateConverter2 = this.dao.converters;
                Date modifieddate = entity.getModifieddate();
                dateConverter2.getClass();
                Long modifiedTimestamp = DateConverter.toTimestamp(modifieddate);
                if (modifiedTimestamp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, modifiedTimestamp.longValue());
                }
                if (entity.getCameraPic() == null) {
                    statement.bindNull(5);
                } else {
                    // cameraPic is a nullable number stored as a long.
                    statement.bindLong(5, entity.getCameraPic().longValue());
                }
                if (entity.getId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getId().longValue());
                }
                break;
        }
    }
}
