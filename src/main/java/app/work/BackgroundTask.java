/*
 * Performs one Room database operation per instance, picked by the integer kind set at
 * construction. The write kinds insert or delete analytics events, experiments, placement views
 * and shared links, each inside a transaction. The read kinds map a query's first row to a plan
 * record, a long or an int. The owner is the DAO whose database, adapters or shared statement are
 * used, and the payload is the Runnable, entity, ids, id string, list or query the kind needs.
 * Both must match the kind, or the casts in call() throw ClassCastException. finalize releases the
 * queries held by some read kinds.
 */
package app.work;

import analytics.AnalyticsEventDao;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import app.database.dao.PlacementDao;
import app.database.dao.PlacementViewDao;
import app.folders.dao.FolderDaoImpl;
import app.folders.dao.SharedLinkDao;
import app.folders.dao.SortedTagsDao;
import app.plan2.UserPlanRecord;
import app.storage.dao.PlansDao;
import error.ErrorCodeException;
import kotlin.Unit;
import android.database.Cursor;
import com.dorvador.sdk.mediation.analytics.db.PersistedEvent;
import com.dorvador.sdk.mediation.database.ExperimentEntity;
import com.dorvador.sdk.mediation.database.PlacementViewEntity;
import java.io.Closeable;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.permissions.AmazonBidHelper;
import android.content.Context;
import com.airbnb.lottie.LottieAnimationView;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

/**
 * Runs one of several database jobs, chosen by {@link #kind}.
 */
public final class BackgroundTask implements Callable {

    /**
     * Also read by finalize, where 10, 11 and 13 release the payload query; the field is final, so
     * an instance never switches jobs.
     */
    public final int kind;
    /**
     * The job's input, cast without checks to whatever the kind expects: a Runnable, entity, id
     * set, id string, entity list or RoomSQLiteQuery.
     */
    public final Object payload;
    /**
     * The DAO supplying the database, insert adapter or shared delete statement; kind 0 never
     * reads it.
     */
    public final Object owner;

    /**
     * Takes arguments in kind, owner, payload order.
     */
    public BackgroundTask(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }
    /**
     * Sets the same three fields as the other constructor but takes the arguments in reverse
     * order; the payload is typed Closeable here yet stored as a plain Object.
     */
    public BackgroundTask(Closeable payload, Object owner, int kind){
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }
    /**
     * Returns null for kind 0 and Unit.INSTANCE for writes that yield no id. Kind 5 returns the
     * new row id as a boxed Long and kind 12 returns the id list. Reads return the mapped value,
     * or null or 0 when there are no rows.
     */
    @Override
    public Object call() throws ErrorCodeException {
        // Kind 12 goes to loadList. Any kind not listed, such as 13, reads a count through
        // SortedTagsDao.
        switch (kind) {
            // Runs the Runnable on the calling thread; an unchecked exception from it propagates
            // out of call().
            case 0:
                Runnable runnable = (Runnable) payload;
                runnable.run();
                return null;
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the insert back.
            case 2: {
                AnalyticsEventDao eventDao = (AnalyticsEventDao) owner;
                RoomDatabase db = eventDao.database;

                db.beginTransaction();
                try {
                    eventDao.insertAdapter.insert((PersistedEvent) payload);
                    eventDao.database.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Set<Long> ids = (Set<Long>) payload;
                // Adds one placeholder per id, so three ids give IN (?,?,?) and the statement text
                // changes with the set size.
                StringBuilder sqlBuilder = new StringBuilder("DELETE FROM analytics_events where id IN (");
                StringUtil.appendPlaceholders(sqlBuilder, ids.size());
                sqlBuilder.append(")");
                String sql = sqlBuilder.toString();

                AnalyticsEventDao dao = (AnalyticsEventDao) owner;
                RoomDatabase db = dao.database;
                // Both checks run before any statement is compiled, so a call on the main thread
                // or inside a suspending transaction fails before SQL is prepared.
                db.assertNotMainThread();
                db.assertNotSuspendingTransaction();
                SupportSQLiteStatement stmt = db.compileStatement(sql);

                // SQLite parameters are numbered from 1, and binding follows the set's iteration
                // order; a null element binds SQL NULL, which matches no id in an IN list.
                int index = 1;
                for (Long id : ids) {
                    if (id == null) {
                        stmt.bindNull(index);
                    } else {
                        stmt.bindLong(index, id);
                    }
                    index++;
                }

                RoomDatabase deleteDb = dao.database;
                // The delete runs in its own transaction, so a failure rolls back every row it
                // removed.
                deleteDb.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    dao.database.setTransactionSuccessful();
                } finally {
                    deleteDb.endTransaction();
                }
                return Unit.INSTANCE;
            }
            // Same insert-in-transaction pattern as kind 2, but with an ExperimentEntity on the
            // PlacementDao database.
            case 4: {
                PlacementDao placementDao = (PlacementDao) owner;

                RoomDatabase roomDatabase = placementDao.database;

                roomDatabase.beginTransaction();

                try {
                    placementDao.insertAdapter.insert((ExperimentEntity) payload);
                    placementDao.database.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                PlacementViewDao placementViewDao = (PlacementViewDao) owner;
                RoomDatabase roomDatabase = placementViewDao.database;

                roomDatabase.beginTransaction();
                try {
                    // Returning inside try still runs the finally block, so the transaction is
                    // marked successful and ended before call() hands back the id.
                    long insertedId = placementViewDao.insertAdapter.insertAndReturnId((PlacementViewEntity) payload);
                    placementViewDao.database.setTransactionSuccessful();
                    return insertedId;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
            case 6: {
                PlacementViewDao dao = (PlacementViewDao) owner;

                // reuseStmt and statement read the same field. The acquired statement is handed
                // back through release in the finally block, so it returns to the shared slot even
                // when the delete throws.
                SharedSQLiteStatement reuseStmt = dao.deleteStatement;

                SharedSQLiteStatement statement = dao.deleteStatement;

                SupportSQLiteStatement stmt = statement.acquire();

                String id = (String) payload;

                // The id is parameter 1 of the shared delete statement; a null id is bound as SQL
                // NULL.
                if (id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, id);
                }

                RoomDatabase db = dao.database;
                db.beginTransaction();
                try {
                    stmt.executeUpdateDelete();

                    dao.database.setTransactionSuccessful();
                } finally {
                    db.endTransaction();

                    reuseStmt.release(stmt);
                }
                return Unit.INSTANCE;
            }
            // Runs the query without copying and without a cancellation signal, then maps only the
            // first row.
            case 10: {
                Cursor cursor = androidx.room.util.DBUtil.query(((PlansDao) owner).database, (androidx.room.RoomSQLiteQuery) payload, false, null);
                UserPlanRecord plan;
                try {
                    // Every column is looked up by name before moveToFirst, so a result that lacks
                    // any one of them throws IllegalArgumentException even when there are no rows.
                    int codeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "code");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int expiryColumn = CursorUtil.getColumnIndexOrThrow(cursor, "expiry");
                    int overallLimitColumn = CursorUtil.getColumnIndexOrThrow(cursor, "overalllimit");
                    int showAdsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "showads");
                    int itemsPerAdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "itemsperad");
                    int adStartPosColumn = CursorUtil.getColumnIndexOrThrow(cursor, "adstartpos");
                    int backedUpDocCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "backedupdoccount");
                    int topPlanColumn = CursorUtil.getColumnIndexOrThrow(cursor, "topplan");
                    int totalPointsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "totalPoints");
                    int userDurationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userDurationOnMironor");
                    int planImageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "planImage");
                    int planImageUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "planImageUrl");
                    int blockerAdTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, "blockerAdText");
                    int blockerAdUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "blockerAdUrl");
                    int everPremiumColumn = CursorUtil.getColumnIndexOrThrow(cursor, "everPremium");
                    int obfuscatedIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "obfuscatedId");
                    int titleTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, "titleText");
                    int recurringColumn = CursorUtil.getColumnIndexOrThrow(cursor, "recurring");
                    int introVideoUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "mironorIntroVideoUrl");
                    int introVideoThumbnailColumn = CursorUtil.getColumnIndexOrThrow(cursor, "mironorIntroVideoThumbnail");
                    int introVideoBannerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "introVideoBanner");
                    int isVideoIntroColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isVideoIntro");
                    int showBottomSheetColumn = CursorUtil.getColumnIndexOrThrow(cursor, "showBottomSheetUserProfile");
                    int backPressBannerUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "backPressBannerUrl");
                    int aiConsentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "aiconsent");
                    if (cursor.moveToFirst()) {
                        long code = cursor.getLong(codeColumn);
                        String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        long expiry = cursor.getLong(expiryColumn);
                        int overallLimit = cursor.getInt(overallLimitColumn);
                        // Booleans are stored as integers: 0 gives false and any nonzero value,
                        // such as 1 or 2, gives true. Text columns are tested with isNull so that
                        // SQL NULL stays null.
                        boolean showAds = cursor.getInt(showAdsColumn) != 0;
                        int itemsPerAd = cursor.getInt(itemsPerAdColumn);
                        int adStartPos = cursor.getInt(adStartPosColumn);
                        int backedUpDocCount = cursor.getInt(backedUpDocCountColumn);
                        boolean topPlan = cursor.getInt(topPlanColumn) != 0;
                        int totalPoints = cursor.getInt(totalPointsColumn);
                        long userDuration = cursor.getLong(userDurationColumn);
                        String planImage = cursor.isNull(planImageColumn) ? null : cursor.getString(planImageColumn);
                        String planImageUrl = cursor.isNull(planImageUrlColumn) ? null : cursor.getString(planImageUrlColumn);
                        String blockerAdText = cursor.isNull(blockerAdTextColumn) ? null : cursor.getString(blockerAdTextColumn);
                        String blockerAdUrl = cursor.isNull(blockerAdUrlColumn) ? null : cursor.getString(blockerAdUrlColumn);
                        boolean everPremium = cursor.getInt(everPremiumColumn) != 0;
                        String obfuscatedId = cursor.isNull(obfuscatedIdColumn) ? null : cursor.getString(obfuscatedIdColumn);
                        String titleText = cursor.isNull(titleTextColumn) ? null : cursor.getString(titleTextColumn);
                        boolean recurring = cursor.getInt(recurringColumn) != 0;
                        String introVideoUrl = cursor.isNull(introVideoUrlColumn) ? null : cursor.getString(introVideoUrlColumn);
                        String introVideoThumbnail = cursor.isNull(introVideoThumbnailColumn) ? null : cursor.getString(introVideoThumbnailColumn);
                        String introVideoBanner = cursor.isNull(introVideoBannerColumn) ? null : cursor.getString(introVideoBannerColumn);
                        boolean isVideoIntro = cursor.getInt(isVideoIntroColumn) != 0;
                        boolean showBottomSheet = cursor.getInt(showBottomSheetColumn) != 0;
                        String backPressBannerUrl = cursor.isNull(backPressBannerUrlColumn) ? null : cursor.getString(backPressBannerUrlColumn);
                        boolean aiConsent = cursor.getInt(aiConsentColumn) != 0;
                        plan = new UserPlanRecord(code, name, expiry, overallLimit, showAds, itemsPerAd, adStartPos,
                                backedUpDocCount, topPlan, totalPoints, userDuration, planImage, planImageUrl,
                                blockerAdText, blockerAdUrl, everPremium, obfuscatedId, titleText, recurring,
                                introVideoUrl, introVideoThumbnail, introVideoBanner, isVideoIntro, showBottomSheet,
                                backPressBannerUrl, aiConsent);
                    } else {
                        // A query with no rows yields null instead of a record, so callers must
                        // handle a missing plan.
                        plan = null;
                    }
                } finally {
                    // Only the cursor is closed here; the query object stays in payload until
                    // finalize releases it.
                    cursor.close();
                }
                return plan;
            }
            case 11: {
                Cursor cursor = androidx.room.util.DBUtil.query(((FolderDaoImpl) owner).database, (androidx.room.RoomSQLiteQuery) payload, false, null);
                try {
                    // Returns the first column of the first row as a Long, or 0 when there are no
                    // rows, so an empty result and a stored 0 look the same.
                    return cursor.moveToFirst() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
                } finally {
                    cursor.close();
                }
            }
            case 12:
                return this.loadList();
            default: {
                Cursor cursor = androidx.room.util.DBUtil.query(((SortedTagsDao) owner).database, (androidx.room.RoomSQLiteQuery) payload, false, null);
                try {
                    // Same shape as kind 11, but the value is read with getInt and boxed as an
                    // Integer, again 0 for an empty result.
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
                } finally {
                    cursor.close();
                }
            }
        }
    }
    /**
     * Kind 12 runs the SharedLinkDao insert.
     */
    public final List loadList() {
        // The switch has only a default branch, so any kind that reaches here runs the insert;
        // owner must be a SharedLinkDao and payload a List of entities.
        switch (kind) {
            default: {
                SharedLinkDao linkDao = (SharedLinkDao) owner;
                RoomDatabase db = linkDao.database;

                db.beginTransaction();
                try {
                    // Inserts the whole list in one transaction and returns the new row ids in
                    // input order; a failure on any element rolls back all of them.
                    final List<Long> insertedIds = linkDao.insertAdapter.insertAndReturnIdsList((List) payload);
                    linkDao.database.setTransactionSuccessful();
                    return insertedIds;
                } finally {
                    db.endTransaction();
                }
            }
        }
    }

    /**
     * Called by the garbage collector at most once per instance; for kinds 10, 11 and 13 it
     * releases the RoomSQLiteQuery payload back to Room's pool instead of calling the superclass.
     */
    @Override
    public final void finalize() throws Throwable {
        switch (kind) {
            case 10:
                ((androidx.room.RoomSQLiteQuery) payload).release();
                break;
            case 11:
                ((androidx.room.RoomSQLiteQuery) payload).release();
                break;
            case 13:
                ((androidx.room.RoomSQLiteQuery) payload).release();
                break;
            // Every other kind only runs the superclass finalizer and leaves the payload
            // untouched.
            default:
                super.finalize();
                break;
        }
    }
}
