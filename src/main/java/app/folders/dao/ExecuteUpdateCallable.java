package app.folders.dao;

import java.util.concurrent.Callable;

// Runs a single-key shared statement of either DAO inside a transaction
public final class ExecuteUpdateCallable implements Callable {
    /**
     * Kind 0 requires the target to be a SortedFilesDaoImpl and any other kind a SharedLinkDao. A
     * target of the wrong type throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final long key;

    public ExecuteUpdateCallable(Object target, long key, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
    }

    public final Ub.A_2 execute() {
        Ub.A_2 unit = Ub.A_2.a;
        int kind = this.kind;
        long key = this.key;
        Object target = this.target;
        N1.O_2 stmt;
        N1.I_2 db;
        switch (kind) {
            case 0:
                SortedFilesDaoImpl dao = (SortedFilesDaoImpl) target;
                stmt = dao.deleteByFolderAdapter;
                N1.O_2 deleteAdapter = dao.deleteByFolderAdapter;
                T1.i_2 sqlStatement = stmt.acquire();
                // Only placeholder 1 is bound, so the shared statement must take exactly the key.
                sqlStatement.f0(1, key);
                db = dao.database;
                // o() is reached only if k() does not throw. j() and the release run in every
                // case.
                db.c();
                try {
                    sqlStatement.k();
                    ((SortedFilesDaoImpl) target).database.o();
                } finally {
                    db.j();
                    deleteAdapter.release(sqlStatement);
                }
                break;
            default:
                SharedLinkDao dao2 = (SharedLinkDao) target;
                stmt = dao2.updateCursorAdapter;
                N1.O_2 updateCursorAdapter = dao2.updateCursorAdapter;
                T1.i_2 sqlStatement2 = stmt.acquire();
                sqlStatement2.f0(1, key);
                db = dao2.database;
                db.c();
                try {
                    sqlStatement2.k();
                    ((SharedLinkDao) target).database.o();
                } finally {
                    db.j();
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
                return Ub.A_2.a;
            default:
                execute();
                return Ub.A_2.a;
        }
    }
}
