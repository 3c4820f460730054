/*
 * Maps SharedLink rows to and from the sharedlinks table through Room. The constructor builds
 * three adapters and one shared statement over one database. The adapters share bindId and
 * bindLink, so the column-to-placeholder order is defined in one place. Link types are written as
 * their enum names and read back with stringToLinkType. The folder-wide delete is the only suspend
 * operation, and it runs through CoroutinesRoom.
 */
package app.folders.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import mironor.scanner.docs.core.data.entities.SharedLink;

/**
 * Room's implementation of SharedLinkDaoApi over the sharedlinks table. Link types are stored by
 * their enum names. The repository and the workers reach its database and adapters directly.
 */
public final class SharedLinkDao implements SharedLinkDaoApi {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final EntityDeletionOrUpdateAdapter deleteAdapter;
    public final EntityDeletionOrUpdateAdapter updateAdapter;
    /**
     * Deletes every link of one folder; placeholder 1 is the folder id.
     */
    public final SharedSQLiteStatement updateCursorAdapter;

    /**
     * Every statement is compiled against the same database, so the adapters and the folder delete
     * share its connection and transactions.
     */
    public SharedLinkDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 6 follow the column order that bindLink binds. With OR
                // REPLACE, a row whose id already exists is overwritten instead of failing.
                return "INSERT OR REPLACE INTO `sharedlinks` (`id`,`folderid`,`link`,`linktype`,`linkcreatedate`,`validity`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                bindLink(statement, (SharedLink) entity);
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM `sharedlinks` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                bindId(statement, 1, (SharedLink) entity);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                // Placeholder 7 is the WHERE id and gets the same id as placeholder 1, so an
                // update never moves a row to another id. OR ABORT makes a constraint conflict
                // fail the statement.
                return "UPDATE OR ABORT `sharedlinks` SET `id` = ?,`folderid` = ?,`link` = ?,`linktype` = ?,`linkcreatedate` = ?,`validity` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                bindLink(statement, (SharedLink) entity);
                bindId(statement, 7, (SharedLink) entity);
            }
        };
        this.updateCursorAdapter = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "delete from sharedlinks where folderid = ?";
            }
        };
    }

    /**
     * The index lets the delete adapter bind the id at 1 and the update adapter bind it at 7.
     */
    static void bindId(SupportSQLiteStatement statement, int index, SharedLink link) {
        if (link.getId() == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, link.getId());
        }
    }

    static void bindLink(SupportSQLiteStatement statement, SharedLink link) {
        bindId(statement, 1, link);
        statement.bindLong(2, link.getFolderId());
        if (link.getLink() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, link.getLink());
        }
        statement.bindString(4, linkTypeToString(link.getLinkType()));
        statement.bindLong(5, link.getLinkCreateDate());
        if (link.getValidity() == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, link.getValidity());
        }
    }

    public static String linkTypeToString(SharedLink.LinkType linkType) {
        return linkType == null ? null : linkType.name();
    }

    /**
     * valueOf throws IllegalArgumentException for any name that matches no constant, so renaming a
     * LinkType constant makes rows stored under the old name unreadable.
     */
    public static SharedLink.LinkType stringToLinkType(String value) {
        return value == null ? null : SharedLink.LinkType.valueOf(value);
    }

    @Override
    public Object deleteByFridAndAll(long folderId, Continuation<? super Unit> continuation) {
        // The true flag asks Room to run the callable inside a transaction, and the caller
        // suspends until it finishes.
        return CoroutinesRoom.execute(this.database, true, new ExecuteUpdateCallable(this, folderId, 1), continuation);
    }
}
