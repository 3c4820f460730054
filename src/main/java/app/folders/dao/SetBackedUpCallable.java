package app.folders.dao;

import java.util.concurrent.Callable;

public final class SetBackedUpCallable implements Callable {
    public final boolean backedUp;
    public final SortedFilesDaoImpl dao;
    public final long folderId;

    /**
     * backedUp is always true with this constructor.
     */
    public SetBackedUpCallable(SortedFilesDaoImpl sortedFilesDaoImpl, long folderId) {
        this.dao = sortedFilesDaoImpl;
        this.backedUp = true;
        this.folderId = folderId;
    }

    @Override
    public final Object call() {
        SortedFilesDaoImpl sortedFilesDaoImpl = this.dao;
        N1.O_2 sharedStatement = sortedFilesDaoImpl.updateOcrAdapter;
        T1.i_2 sqlStatement = sharedStatement.acquire();
        // Placeholder 1 takes the flag as 1 or 0 and placeholder 2 the folder id. This order must
        // match the shared statement's SQL.
        sqlStatement.f0(1, this.backedUp ? 1L : 0L);
        sqlStatement.f0(2, this.folderId);
        N1.I_2 roomDatabase = sortedFilesDaoImpl.database;
        roomDatabase.c();
        try {
            sqlStatement.k();
            roomDatabase.o();
            Ub.A_2 unit = Ub.A_2.a;
            roomDatabase.j();
            sharedStatement.release(sqlStatement);
            return unit;
        } catch (Throwable th) {
            roomDatabase.j();
            sharedStatement.release(sqlStatement);
            throw th;
        }
    }
}
