package app.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes a placement's stored experiment assignment (the dao's delete statement, "DELETE FROM
 * experiment WHERE placement = ? and experiment_id = ?"), in a transaction; PlacementVariantResolver
 * runs it once the assignment has expired. A null placement or experiment id binds NULL. [kind] is
 * the statement's slot as the resolver numbers it (0, the experiment delete).
 */
public final class ExperimentDeleteCallable implements Callable<Unit> {
    public final String placement;
    public final int kind;
    public final String experimentId;
    public final PlacementDao dao;

    public ExperimentDeleteCallable(String placement, int kind, String experimentId, PlacementDao dao) {
        this.placement = placement;
        this.kind = kind;
        this.experimentId = experimentId;
        this.dao = dao;
    }

    @Override
    public Unit call() {
        SupportSQLiteStatement statement = this.dao.deleteAdapter.acquire();
        if (this.placement == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, this.placement);
        }
        if (this.experimentId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, this.experimentId);
        }
        this.dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            this.dao.deleteAdapter.release(statement);
        }
    }
}
