/*
 * Runs a two-parameter shared statement of SortedFilesDaoImpl, a flag and then a folder id, inside
 * its own transaction, and returns Unit.
 */
package app.folders.dao;

import java.util.concurrent.Callable;

public final class SetBackedUpCallable implements Callable {
    public final boolean backedUp;
    public final SortedFilesDaoImpl dao;
    public final long folderId;

    public SetBackedUpCallable(SortedFilesDaoImpl sortedFilesDaoImpl, long folderId) {
        this.dao = sortedFilesDaoImpl;
        // Always true here, so the first parameter is always bound as 1.
        this.backedUp = true;
        this.folderId = folderId;
    }

    @Override
    public final Object call() {
        SortedFilesDaoImpl sortedFilesDaoImpl = this.dao;
        androidx.room.SharedSQLiteStatement sharedStatement = sortedFilesDaoImpl.deleteAdapter;
        androidx.sqlite.db.SupportSQLiteStatement sqlStatement = sharedStatement.acquire();
        sqlStatement.bindLong(1, this.backedUp ? 1L : 0L);
        sqlStatement.bindLong(2, this.folderId);
        androidx.room.RoomDatabase roomDatabase = sortedFilesDaoImpl.database;
        roomDatabase.beginTransaction();
        // Both exits end the transaction and release the statement. On a throw the success mark is
        // never set, so the update is rolled back and the error is rethrown.
        try {
            sqlStatement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            roomDatabase.endTransaction();
            sharedStatement.release(sqlStatement);
            return unit;
        } catch (Throwable th) {
            roomDatabase.endTransaction();
            sharedStatement.release(sqlStatement);
            throw th;
        }
    }
}
