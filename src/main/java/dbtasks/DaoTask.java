/*
 * Deletes every row of the sharedlinks table through the DAO's database, inside a single
 * transaction. It returns Unit.INSTANCE so it can run as a Callable.
 */
package dbtasks;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.concurrent.Callable;

import app.folders.dao.SharedLinkDao;
import kotlin.Unit;

/**
 * SharedLinkUpdateWorker's first step (kind 7): every stored shared link is deleted, in a
 * transaction, before the server's list is stored again.
 */
public final class DaoTask implements Callable<Unit> {
    public final SharedLinkDao dao;
    public final int kind;

    public DaoTask(SharedLinkDao dao, int kind) {
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public Unit call() {
        // The statement is compiled before the transaction begins and closed last, in the
        // innermost finally, so it is released even if endTransaction throws.
        SupportSQLiteStatement statement = this.dao.database.compileStatement("delete from sharedlinks");
        this.dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Without this mark, endTransaction rolls the transaction back and the delete is
            // undone.
            this.dao.database.setTransactionSuccessful();
        } finally {
            try {
                this.dao.database.endTransaction();
            } finally {
                try {
                    // An IOException from close is dropped, so it cannot replace the outcome of
                    // the delete or an exception already in flight.
                    statement.close();
                } catch (IOException ignored) {
                }
            }
        }
        return Unit.INSTANCE;
    }
}
