package app.work;

import scopes.LifecycleScopes;

import analytics.AnalyticsEventDao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import app.permissions.AmazonBidHelper;

import app.bridge.WorkDao;
import app.bridge.WorkSpecRecord;

import app.database.dao.PlacementDao;
import app.database.dao.PlacementViewDao;

import app.folders.dao.FolderDaoImpl;
import app.folders.dao.SharedLinkDao;
import app.folders.dao.SortedTagsDao;

import app.plan2.UserPlanRecord;

import app.storage.dao.PlansDao;

import error.ErrorCodeException;

import T2.k_2;
import T2.x_2;

import kotlin.Unit;

import vision.CloudRequest;

import detection.DetectorTask;

import android.content.Context;
import android.database.Cursor;

import androidx.work.K_2;
import androidx.work.i_2;

import com.dorvador.sdk.mediation.analytics.db.PersistedEvent;
import com.dorvador.sdk.mediation.database.ExperimentEntity;
import com.dorvador.sdk.mediation.database.PlacementViewEntity;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.mlkit_vision_common.zzlx;

import java.io.Closeable;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

/**
 * Runs one of several database, animation or detection jobs, chosen by {@link #kind}.
 */
public final class BackgroundTask implements Callable {

    /**
     * Selects the job in call(). It also fixes the runtime types that owner and payload must have,
     * and a mismatch fails with ClassCastException.
     */
    public final int kind;
    public final Object payload;
    public final Object owner;

    public BackgroundTask(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }
    /**
     * Sets the same fields as the other constructor, with the arguments in a different order. Here
     * the payload must be a Closeable.
     */
    public BackgroundTask(Closeable payload, Object owner, int kind){
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }
    @Override
    public Object call() throws ErrorCodeException {
        // Kinds 1 and 12 both go to loadList, which switches on kind again. Kinds 7 and 8 share
        // fetchResult. Any kind not listed, such as 13, reads a count through SortedTagsDao.
        switch (kind) {
            case 0:
                Runnable runnable = (Runnable) payload;
                runnable.run();
                return null;
            case 1:
                return this.loadList();
            case 2: {
                AnalyticsEventDao eventDao = (AnalyticsEventDao) owner;
                RoomDatabase db = eventDao.database;

                // o() is reached only when the insert returns without throwing. j() runs in
                // finally either way.
                db.c();
                try {
                    eventDao.insertAdapter.insert((PersistedEvent) payload);
                    eventDao.database.o();
                } finally {
                    db.j();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Set<Long> ids = (Set<Long>) payload;
                // The clause gets one placeholder per id. For three ids, the values are bound at
                // 1, 2 and 3 in the set's iteration order.
                StringBuilder sqlBuilder = com.google.firebase.crashlytics.internal.model.a_2.r("DELETE FROM analytics_events where id IN (");
                AmazonBidHelper.appendPlaceholders(ids.size(), sqlBuilder);
                sqlBuilder.append(")");
                String sql = sqlBuilder.toString();

                AnalyticsEventDao dao = (AnalyticsEventDao) owner;
                RoomDatabase db = dao.database;
                db.a();
                db.b();
                T1.i_2 stmt = db.g().k0().V(sql);

                // Binding starts at 1 because SQL statement parameters are numbered from 1.
                int index = 1;
                for (Long id : ids) {
                    // A null element still uses up its index, so later ids stay aligned with their
                    // placeholders.
                    if (id == null) {
                        stmt.s0(index);
                    } else {
                        stmt.f0(index, id);
                    }
                    index++;
                }

                RoomDatabase deleteDb = dao.database;
                deleteDb.c();
                // The statement is compiled and bound before c(). Only execution and o() sit
                // inside the guarded block.
                try {
                    stmt.k();
                    dao.database.o();
                } finally {
                    deleteDb.j();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                PlacementDao placementDao = (PlacementDao) owner;

                RoomDatabase roomDatabase = placementDao.database;

                roomDatabase.c();

                try {
                    placementDao.insertAdapter.insert((ExperimentEntity) payload);
                    placementDao.database.o();
                } finally {
                    roomDatabase.j();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                PlacementViewDao placementViewDao = (PlacementViewDao) owner;
                RoomDatabase roomDatabase = placementViewDao.database;

                roomDatabase.c();
                try {
                    // The id is computed before finally runs, so j() has already run when the
                    // caller receives it.
                    long insertedId = placementViewDao.insertAdapter.insertAndReturnId((PlacementViewEntity) payload);
                    placementViewDao.database.o();
                    return insertedId;
                } finally {
                    roomDatabase.j();
                }
            }
            case 6: {
                PlacementViewDao dao = (PlacementViewDao) owner;

                // Both locals read the same field. The acquired statement goes back to it in
                // finally, after j(), even if execution throws.
                SharedSQLiteStatement reuseStmt = dao.deleteStatement;

                SharedSQLiteStatement statement = dao.deleteStatement;

                T1.i_2 stmt = statement.acquire();

                String id = (String) payload;

                // The single parameter is at index 1, and a null id goes through s0.
                if (id == null) {
                    stmt.s0(1);
                } else {
                    stmt.U(1, id);
                }

                RoomDatabase db = dao.database;
                db.c();
                try {
                    stmt.k();

                    dao.database.o();
                } finally {
                    db.j();

                    reuseStmt.release(stmt);
                }
                return Unit.INSTANCE;
            }
            case 7:
                return fetchResult();
            case 8:
                return fetchResult();
            case 9: {
                DetectorTask detectorTask = (DetectorTask) payload;
                CloudRequest request = (CloudRequest) owner;
                // The trace is closed on both paths: before rethrowing on failure, and after
                // detect returns on success.
                zzlx trace = zzlx.zze("detectorTaskWithResource#run");
                trace.zzb();
                Object result;
                try {
                    result = detectorTask.detector.detect(request);
                } catch (Throwable e) {
                    // A failing close must not replace the detector's error, so e is rethrown
                    // whatever close does.
                    try {
                        trace.close();
                    } catch (Throwable closeError) {
                        // Attach the close failure to the original error when the runtime supports it
                        try {
                            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(e, closeError);
                        } catch (Exception ignored) {
                        }
                    }
                    throw e;
                }
                // If close throws here, that exception propagates and the result is not returned.
                trace.close();
                return result;
            }
            case 10: {
                // The cursor is closed in finally even if a column lookup throws. The payload
                // query itself is released only in finalize.
                Cursor cursor = androidx.room.util.DBUtil.query(((PlansDao) owner).database, (androidx.room.RoomSQLiteQuery) payload, false, null);
                UserPlanRecord plan;
                try {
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
                    // Only the first row is read, and an empty result returns null.
                    if (cursor.moveToFirst()) {
                        long code = cursor.getLong(codeColumn);
                        String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        long expiry = cursor.getLong(expiryColumn);
                        int overallLimit = cursor.getInt(overallLimitColumn);
                        // Flags are stored as integers, and any non-zero value reads as true.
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
                        plan = null;
                    }
                } finally {
                    cursor.close();
                }
                return plan;
            }
            case 11: {
                // No row yields 0L, so a caller cannot tell an empty result from a stored 0.
                Cursor cursor = androidx.room.util.DBUtil.query(((FolderDaoImpl) owner).database, (androidx.room.RoomSQLiteQuery) payload, false, null);
                try {
                    return cursor.moveToFirst() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
                } finally {
                    cursor.close();
                }
            }
            case 12:
                return this.loadList();
            default: {
                // Reached by kind 13 and any other unlisted kind. No row yields 0.
                Cursor cursor = androidx.room.util.DBUtil.query(((SortedTagsDao) owner).database, (androidx.room.RoomSQLiteQuery) payload, false, null);
                try {
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
                } finally {
                    cursor.close();
                }
            }
        }
    }
    /**
     * Only kind 1 has its own branch. Every other kind, which from call() means 12, runs the
     * SharedLinkDao insert.
     */
    public final List loadList() {
        switch (kind) {
            case 1: {
                T1.h_2 query = (T1.h_2) payload;
                WorkDao workDao = (WorkDao) owner;
                // This cursor is walked twice: first to collect ids, then to build records.
                Cursor cursorQuery = androidx.room.util.DBUtil.query(workDao.database, query, true, null);
                try {
                    int idColumn = F_2.p(cursorQuery, "id");
                    int stateColumn = F_2.p(cursorQuery, "state");
                    int outputColumn = F_2.p(cursorQuery, "output");
                    int initialDelayColumn = F_2.p(cursorQuery, "initial_delay");
                    int intervalDurationColumn = F_2.p(cursorQuery, "interval_duration");
                    int flexDurationColumn = F_2.p(cursorQuery, "flex_duration");
                    int runAttemptCountColumn = F_2.p(cursorQuery, "run_attempt_count");
                    int backoffPolicyColumn = F_2.p(cursorQuery, "backoff_policy");
                    int backoffDelayColumn = F_2.p(cursorQuery, "backoff_delay_duration");
                    int lastEnqueueTimeColumn = F_2.p(cursorQuery, "last_enqueue_time");
                    int periodCountColumn = F_2.p(cursorQuery, "period_count");
                    int generationColumn = F_2.p(cursorQuery, "generation");
                    int scheduleOverrideColumn = F_2.p(cursorQuery, "next_schedule_time_override");
                    int stopReasonColumn = F_2.p(cursorQuery, "stop_reason");
                    int networkTypeColumn = F_2.p(cursorQuery, "required_network_type");
                    int chargingColumn = F_2.p(cursorQuery, "requires_charging");
                    int deviceIdleColumn = F_2.p(cursorQuery, "requires_device_idle");
                    int batteryNotLowColumn = F_2.p(cursorQuery, "requires_battery_not_low");
                    int storageNotLowColumn = F_2.p(cursorQuery, "requires_storage_not_low");
                    int contentUpdateDelayColumn = F_2.p(cursorQuery, "trigger_content_update_delay");
                    int maxContentDelayColumn = F_2.p(cursorQuery, "trigger_max_content_delay");
                    int contentUriTriggersColumn = F_2.p(cursorQuery, "content_uri_triggers");
                    HashMap tagsById = new HashMap();
                    HashMap progressById = new HashMap();
                    // The first pass gives each id an empty list in both maps, so loadTags and
                    // loadProgress can fill them in bulk before any record is built.
                    while (cursorQuery.moveToNext()) {
                        String tagKey = cursorQuery.getString(idColumn);
                        if (((ArrayList) tagsById.get(tagKey)) == null) {
                            tagsById.put(tagKey, new ArrayList());
                        }
                        String progressKey = cursorQuery.getString(idColumn);
                        if (((ArrayList) progressById.get(progressKey)) == null) {
                            progressById.put(progressKey, new ArrayList());
                        }
                    }
                    // This rewinds to before the first row so the next moveToNext lands on row 0.
                    // Without it, the second loop would see no rows.
                    cursorQuery.moveToPosition(-1);
                    workDao.loadTags(tagsById);
                    workDao.loadProgress(progressById);
                    // The list is sized to the row count, with one record per row.
                    ArrayList records = new ArrayList(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        // A column index of -1 means the column is absent from the result. Those
                        // fields fall back to null, 0 or false.
                        String id = (idColumn == -1 || cursorQuery.isNull(idColumn)) ? null : cursorQuery.getString(idColumn);
                        K_2 state = stateColumn == -1 ? null : LifecycleScopes.toState(cursorQuery.getInt(stateColumn));
                        i_2 output = outputColumn == -1 ? null : i_2.b(cursorQuery.isNull(outputColumn) ? null : cursorQuery.getBlob(outputColumn));
                        long initialDelay = initialDelayColumn == -1 ? 0L : cursorQuery.getLong(initialDelayColumn);
                        long intervalDuration = intervalDurationColumn == -1 ? 0L : cursorQuery.getLong(intervalDurationColumn);
                        long flexDuration = flexDurationColumn == -1 ? 0L : cursorQuery.getLong(flexDurationColumn);
                        int runAttemptCount = runAttemptCountColumn == -1 ? 0 : cursorQuery.getInt(runAttemptCountColumn);
                        androidx.work.a_2 backoffPolicy = backoffPolicyColumn == -1 ? null : LifecycleScopes.toBackoffPolicy(cursorQuery.getInt(backoffPolicyColumn));
                        long backoffDelay = backoffDelayColumn == -1 ? 0L : cursorQuery.getLong(backoffDelayColumn);
                        long lastEnqueueTime = lastEnqueueTimeColumn == -1 ? 0L : cursorQuery.getLong(lastEnqueueTimeColumn);
                        int periodCount = periodCountColumn == -1 ? 0 : cursorQuery.getInt(periodCountColumn);
                        int generation = generationColumn == -1 ? 0 : cursorQuery.getInt(generationColumn);
                        long scheduleOverride = scheduleOverrideColumn == -1 ? 0L : cursorQuery.getLong(scheduleOverrideColumn);
                        int stopReason = stopReasonColumn == -1 ? 0 : cursorQuery.getInt(stopReasonColumn);
                        androidx.work.x_2 networkType = networkTypeColumn == -1 ? null : LifecycleScopes.toNetworkType(cursorQuery.getInt(networkTypeColumn));
                        boolean requiresCharging = chargingColumn == -1 ? false : cursorQuery.getInt(chargingColumn) != 0;
                        boolean requiresDeviceIdle = deviceIdleColumn == -1 ? false : cursorQuery.getInt(deviceIdleColumn) != 0;
                        boolean requiresBatteryNotLow = batteryNotLowColumn == -1 ? false : cursorQuery.getInt(batteryNotLowColumn) != 0;
                        boolean requiresStorageNotLow = storageNotLowColumn == -1 ? false : cursorQuery.getInt(storageNotLowColumn) != 0;
                        long contentUpdateDelay = contentUpdateDelayColumn == -1 ? 0L : cursorQuery.getLong(contentUpdateDelayColumn);
                        long maxContentDelay = maxContentDelayColumn == -1 ? 0L : cursorQuery.getLong(maxContentDelayColumn);
                        LinkedHashSet contentUriTriggers = contentUriTriggersColumn == -1 ? null : LifecycleScopes.toContentUriTriggers(cursorQuery.isNull(contentUriTriggersColumn) ? null : cursorQuery.getBlob(contentUriTriggersColumn));
                        androidx.work.e_2 constraints = new androidx.work.e_2(networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentUpdateDelay, maxContentDelay, contentUriTriggers);
                        // Rows sharing an id get the same list instances from the maps. The empty
                        // fallback covers ids the maps lack.
                        ArrayList tags = (ArrayList) tagsById.get(cursorQuery.getString(idColumn));
                        if (tags == null) {
                            tags = new ArrayList();
                        }
                        ArrayList progress = (ArrayList) progressById.get(cursorQuery.getString(idColumn));
                        if (progress == null) {
                            progress = new ArrayList();
                        }
                        records.add(new WorkSpecRecord(id, state, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelay, lastEnqueueTime, periodCount, generation, scheduleOverride, stopReason, tags, progress));
                    }
                    return records;
                } finally {
                    cursorQuery.close();
                }
            }
            default: {
                SharedLinkDao linkDao = (SharedLinkDao) owner;
                RoomDatabase db = linkDao.database;

                db.c();
                try {
                    // The ids are returned only if the insert did not throw, and j() runs either
                    // way.
                    final List<Long> insertedIds = linkDao.insertAdapter.insertAndReturnIdsList((List) payload);
                    linkDao.database.o();
                    return insertedIds;
                } finally {
                    db.j();
                }
            }
        }
    }

    /**
     * Kind 7 loads by name through the view's context. Kind 8 and any other kind parse the payload
     * stream.
     */
    public final x_2 fetchResult() {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 7:
                LottieAnimationView view = (LottieAnimationView) owner;
                x_2 result;
                // When view.n is set, the third argument is "asset_" plus the name, so
                // "intro.json" gives "asset_intro.json". Otherwise it is null.
                if (view.n) {
                    Context context = view.getContext();
                    String data = (String) payload;
                    HashMap hashMap = k_2.a;
                    String str = "asset_" + data;
                    result = k_2.b(context, data, str);
                } else {
                    result = k_2.b(view.getContext(), (String) payload, null);
                }
                return result;
            default:
                // In this branch owner is a String passed with the stream, not a view.
                InputStream inputStream = (InputStream) payload;
                return k_2.c(inputStream, (String) owner);
        }
    }


    @Override
    public final void finalize() throws Throwable {
        // Kinds 10, 11 and 13 release their query payload only when this object is finalized, not
        // when call() ends. Those kinds skip super.finalize(), and the release timing depends on
        // garbage collection.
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
            default:
                super.finalize();
                break;
        }
    }
}
