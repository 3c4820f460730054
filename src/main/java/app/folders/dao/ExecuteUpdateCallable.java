/*
 * Runs one single-parameter write through a shared Room statement, choosing the DAO and statement
 * by kind. Kind 0 casts the target to SortedFilesDaoImpl and uses its folder-delete statement; any
 * other kind casts it to SharedLinkDao and uses its cursor-update statement. call() runs execute()
 * and returns Unit.
 */
package app.folders.dao;

import java.util.concurrent.Callable;

// Runs a single-key shared statement of either DAO inside a transaction
public final class ExecuteUpdateCallable implements Callable {
    /**
     * Must match the runtime type of target, because execute() casts on it and a mismatch throws
     * ClassCastException before anything is bound.
     */
    public final int kind;
    public final Object target;
    public final long key;

    public ExecuteUpdateCallable(Object target, long key, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
    }

    public final kotlin.Unit execute() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        long key = this.key;
        Object target = this.target;
        androidx.room.SharedSQLiteStatement stmt;
        androidx.room.RoomDatabase db;
        switch (kind) {
            case 0:
                SortedFilesDaoImpl dao = (SortedFilesDaoImpl) target;
                stmt = dao.deleteByFolderAdapter;
                androidx.room.SharedSQLiteStatement deleteAdapter = dao.deleteByFolderAdapter;
                // The key is bound at index 1 before the transaction opens. Releasing in the
                // finally block hands the statement back to its shared adapter even when the
                // update throws.
                androidx.sqlite.db.SupportSQLiteStatement sqlStatement = stmt.acquire();
                sqlStatement.bindLong(1, key);
                db = dao.database;
                db.beginTransaction();
                try {
                    // The transaction is marked successful only after the update returns, so an
                    // exception skips the mark and endTransaction rolls the write back.
                    sqlStatement.executeUpdateDelete();
                    ((SortedFilesDaoImpl) target).database.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                    deleteAdapter.release(sqlStatement);
                }
                break;
            default:
                SharedLinkDao dao2 = (SharedLinkDao) target;
                stmt = dao2.updateCursorAdapter;
                androidx.room.SharedSQLiteStatement updateCursorAdapter = dao2.updateCursorAdapter;
                // Follows the same acquire, bind, transaction and release order as the kind 0
                // branch.
                androidx.sqlite.db.SupportSQLiteStatement sqlStatement2 = stmt.acquire();
                sqlStatement2.bindLong(1, key);
                db = dao2.database;
                db.beginTransaction();
                try {
                    sqlStatement2.executeUpdateDelete();
                    ((SharedLinkDao) target).database.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                    updateCursorAdapter.release(sqlStatement2);
                }
                break;
        }
        return unit;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                execute();
                return kotlin.Unit.INSTANCE;
            default:
                execute();
                return kotlin.Unit.INSTANCE;
        }
    }
}
