/*
 * Holds the statements and write helpers for the kaagazplusplans table, all built once on the same
 * RoomDatabase in the constructor. insert is the only write run here, inside its own transaction.
 * The PlansQuery fields are exposed for callers to bind and execute.
 */
package app.storage.dao;

import androidx.room.RoomDatabase;

import app.bridge.AdLogEvent;
import app.bridge.FeedbackViewModel;
import app.plan2.UserPlanRecord;

public final class PlansDao {

    public final PlansQuery deleteStatement;
    public final RoomDatabase database;
    public final AdLogEvent insertionAdapter;
    public final FeedbackViewModel updateAdapter;
    public final PlansQuery updateAiConsentStatement;
    public final PlansQuery updateRecurringStatement;
    public final PlansQuery updateTotalPointsStatement;
    public final PlansQuery showAdsStatement;

    /** The plan's renewal update (recurring = ?), as the cancel-subscription step names it. */
    public final PlansQuery getUpdateStatement() {
        return this.updateRecurringStatement;
    }

    public PlansDao(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new AdLogEvent(this, __db, 9);
        this.updateAdapter = new FeedbackViewModel(this, __db, 2);
        // The kind numbers select the SQL in PlansQuery: 0 deletes, 1 sets total points by code, 2
        // sets AI consent, 3 sets recurring and 4 sets show ads.
        this.deleteStatement = new PlansQuery(__db, 0);
        this.updateTotalPointsStatement = new PlansQuery(__db, 1);
        this.updateAiConsentStatement = new PlansQuery(__db, 2);
        this.updateRecurringStatement = new PlansQuery(__db, 3);
        this.showAdsStatement = new PlansQuery(__db, 4);
    }

    /**
     * Inserts one plan record and returns the row id given by insertAndReturnId.
     */
    public final long insert(final UserPlanRecord __insertionAdapterPlus) {
        final RoomDatabase __db = this.database;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = this.insertionAdapter.insertAndReturnId(__insertionAdapterPlus);
            // Committed only if insertAndReturnId returns normally. An exception skips this line,
            // so endTransaction rolls the insert back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }
}
