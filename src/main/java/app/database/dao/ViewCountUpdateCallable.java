/*
 * Writes one row's view count and last-view time through the dao's shared update statement. call()
 * borrows the statement, binds the four fields by position and runs it inside a transaction on the
 * dao's database, then returns the statement. The fields are fixed at construction, so each
 * instance replays exactly one update.
 */
package app.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Stores a placement's decayed view count and the time of its last view (PlacementViewUpdate):
 * the update statement's values in its column order (view_count, last_view_time, placement_id,
 * adunit_id), run in the caller's transaction.
 */
public final class ViewCountUpdateCallable implements Callable<Unit> {
    public final PlacementViewDao dao;
    public final double viewCount;
    public final long lastViewTime;
    public final String placementId;
    public final String adUnitId;

    public ViewCountUpdateCallable(PlacementViewDao dao, double viewCount, long lastViewTime, String placementId, String adUnitId) {
        this.dao = dao;
        this.viewCount = viewCount;
        this.lastViewTime = lastViewTime;
        this.placementId = placementId;
        this.adUnitId = adUnitId;
    }

    @Override
    public Unit call() {
        // acquire() pairs with the release() in the finally block, so the statement goes back to
        // the dao even when the update throws.
        SupportSQLiteStatement stmt = this.dao.updateStatement.acquire();
        stmt.bindDouble(1, this.viewCount);
        stmt.bindLong(2, this.lastViewTime);
        if (this.placementId == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, this.placementId);
        }
        if (this.adUnitId == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, this.adUnitId);
        }
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped, and endTransaction
        // then rolls back, leaving the row unchanged.
        this.dao.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
        } finally {
            this.dao.database.endTransaction();
            this.dao.updateStatement.release(stmt);
        }
        return Unit.INSTANCE;
    }
}
