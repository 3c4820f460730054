/*
 * Keeps the user's plan and the per-tool PDF usage limits in Room, and reports tool usage to the
 * server. Reads either run a hand-built query over a cursor and map each row into PdfLimitRecord
 * or UserPlanRecord, or return LiveData that Room's invalidation tracker re-queries whenever the
 * table changes. Writes update rows inside database transactions. When usage grows, recordUsage
 * also posts a nested records map to authApi.recordUsage, with the permaTokenAuth token from the
 * default shared preferences, through the inherited getResult. savePlan stores the single plan row
 * and then refreshes every tool limit from the plan's items. Thin wrappers expose these operations
 * under other names, some moved onto Dispatchers.IO.
 */
package app.di

import androidx.lifecycle.LiveData as QueryLiveData

import androidx.room.RoomSQLiteQuery

import androidx.room.util.DBUtil

import androidx.preference.PreferenceManager as DefaultPrefs



import app.work.BackgroundTask as DispatchCallable



import app.common.ResultFetcher
import app.config.PrefsStore
import app.plan2.PdfLimitRecord
import app.plan2.UserPlanRecord
import app.storage.dao.PdfToolsLimitCallable
import app.storage.dao.PdfToolsLimitDao
import app.storage.dao.PlansDao

import mironor.scanner.docs.auth.data.entities.Item
import mironor.scanner.docs.auth.data.entities.UserPlan
import mironor.scanner.docs.auth.data.network.AuthApi
import mironor.scanner.docs.auth.data.network.HomeBannerApi
import mironor.scanner.docs.auth.data.network.UserProfileApi

import androidx.room.util.CursorUtil as CursorColumns

/**
 * Both DAOs are used for more than their own methods: their database handles open transactions,
 * run raw cursors and build invalidation-tracked LiveData. So each DAO must be backed by a Room
 * database that holds the kaagazpdftoolslimit or kaagazplusplans table.
 */
class PlanRepository(
    @JvmField val authApi: AuthApi,
    @JvmField val userProfileApi: UserProfileApi,
    @JvmField val homeBannerApi: HomeBannerApi,
    val userPlanDao: PlansDao,
    val pdfLimitDao: PdfToolsLimitDao,
    @JvmField val userLimit: Int,
    val sharedPrefs: PrefsStore
) : ResultFetcher() {
    /** The plans DAO under the name the cancel-subscription step reads it by. */
    val dao: PlansDao
        get() = userPlanDao


    // ── Mapping ────────────────────────────────────────────────────────────

    companion object {
        /**
         * Arguments are positional and must follow PdfLimitRecord's constructor, the same order
         * getLimitsByCategory reads columns in (code, cycle, maxlimit, usage, cyclestart,
         * displayname, and so on). Item.time lands in cycle start, which is why savePlan can carry
         * stored values back by writing them into item.time and item.count before mapping.
         */
        fun itemToPdfLimitEntity(item: Item) = PdfLimitRecord(
            item.code,
            item.cycle,
            item.usage,          // API "usage" → maxlimit
            item.count,           // API "count" → usage
            item.time,
            item.displayName,
            item.premium,
            item.category,
            item.total,
            item.description,
            item.popular,
            item.subCategoryName,
            item.subCategoryRank,
            item.rank,
            0 // mask: no defaults; lastUsedDate is the creation time
        )
    }

    // ── PDF tool limits (queries) ──────────────────────────────────────────

    fun observeAllLimits(): QueryLiveData<List<PdfLimitRecord>> {
        // The query is taken from Room's pool with no arguments and handed to the callable, not
        // released here. The LiveData re-runs it each time kaagazpdftoolslimit is invalidated, and
        // the false flag keeps the read outside a transaction.
        val query = RoomSQLiteQuery.acquire("select * from kaagazpdftoolslimit", 0)
        return pdfLimitDao.database.invalidationTracker.createLiveData(
            arrayOf("kaagazpdftoolslimit"), false, PdfToolsLimitCallable(pdfLimitDao, query, 1)
        ) as QueryLiveData<List<PdfLimitRecord>>
    }

    /**
     * This is a blocking read that returns every limit row whose category equals the argument. An
     * unmatched or empty category yields an empty list, never null.
     */
    fun getLimitsByCategory(category: String): ArrayList<PdfLimitRecord> {
        val query = RoomSQLiteQuery.acquire("select * from kaagazpdftoolslimit where category = ?", 1)
        // Bind indexes are 1-based, so index 1 fills the single question mark.
        query.bindString(1, category)
        val db = pdfLimitDao.database
        // This call must come from outside a suspending transaction. Room's query path also
        // rejects the main thread unless the database allows main-thread queries.
        db.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(db, query, false, null)
        try {
            // Indexes are looked up once by column name. getColumnIndexOrThrow throws
            // IllegalArgumentException if a column is renamed or missing, so a schema change fails
            // here rather than reading the wrong column.
            val codeColumn = CursorColumns.getColumnIndexOrThrow(cursor, "code")
            val cycleColumn = CursorColumns.getColumnIndexOrThrow(cursor, "cycle")
            val maxLimitColumn = CursorColumns.getColumnIndexOrThrow(cursor, "maxlimit")
            val usageColumn = CursorColumns.getColumnIndexOrThrow(cursor, "usage")
            val cycleStartColumn = CursorColumns.getColumnIndexOrThrow(cursor, "cyclestart")
            val displayNameColumn = CursorColumns.getColumnIndexOrThrow(cursor, "displayname")
            val isPremiumColumn = CursorColumns.getColumnIndexOrThrow(cursor, "ispremium")
            val categoryColumn = CursorColumns.getColumnIndexOrThrow(cursor, "category")
            val totalColumn = CursorColumns.getColumnIndexOrThrow(cursor, "total")
            val descriptionColumn = CursorColumns.getColumnIndexOrThrow(cursor, "description")
            val isPopularColumn = CursorColumns.getColumnIndexOrThrow(cursor, "ispopular")
            val subCategoryColumn = CursorColumns.getColumnIndexOrThrow(cursor, "subcategory")
            val subCategoryRankColumn = CursorColumns.getColumnIndexOrThrow(cursor, "subcategoryrank")
            val rankColumn = CursorColumns.getColumnIndexOrThrow(cursor, "rank")
            val lastUsedDateColumn = CursorColumns.getColumnIndexOrThrow(cursor, "lastuseddate")
            // The list is presized to the cursor's row count, so filling it never grows the
            // backing array.
            val list = ArrayList<PdfLimitRecord>(cursor.count)
            while (cursor.moveToNext()) {
                // Text columns are checked with isNull so they can map to null. Numeric columns
                // are read directly, so a SQL NULL there arrives as 0. Flags are stored as
                // integers and any nonzero value counts as true, for example 2 becomes true.
                list.add(
                    PdfLimitRecord(
                        if (cursor.isNull(codeColumn)) null else cursor.getString(codeColumn),
                        cursor.getInt(cycleColumn),
                        cursor.getInt(maxLimitColumn),
                        cursor.getLong(usageColumn),
                        cursor.getLong(cycleStartColumn),
                        if (cursor.isNull(displayNameColumn)) null else cursor.getString(displayNameColumn),
                        cursor.getInt(isPremiumColumn) != 0,
                        if (cursor.isNull(categoryColumn)) null else cursor.getString(categoryColumn),
                        cursor.getInt(totalColumn),
                        if (cursor.isNull(descriptionColumn)) null else cursor.getString(descriptionColumn),
                        cursor.getInt(isPopularColumn) != 0,
                        if (cursor.isNull(subCategoryColumn)) null else cursor.getString(subCategoryColumn),
                        cursor.getInt(subCategoryRankColumn),
                        cursor.getInt(rankColumn),
                        cursor.getLong(lastUsedDateColumn)
                    )
                )
            }
            return list
        } finally {
            // The finally block closes the cursor and returns the query to Room's pool even when
            // mapping throws. The query must not be touched after release.
            cursor.close()
            query.release()
        }
    }

    /**
     * Returns null when no row has this code.
     */
    fun getLimitByCode(code: String): PdfLimitRecord? = pdfLimitDao.findByCode(code)

    /** A tool's limit record that must be stored (the seeded tools'), as the share-link extensions read it. */
    fun getPdfToolRecord(code: String): PdfLimitRecord = getLimitByCode(code)!!

    // A tool's limit record and its usage update under the names the document actions call them
    // by (the record must exist: every tool's record is seeded), off the main thread that the
    // shared link's creation (CreateSharedLinkCoroutine) calls them from.
    suspend fun getToolLimit(code: String): PdfLimitRecord = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { getLimitByCode(code)!! }

    /**
     * The non-null assertion throws NullPointerException for a code with no stored row, unlike
     * getLimitByCode.
     */
    fun getPdfLimit(code: String): PdfLimitRecord = getLimitByCode(code)!!

    /**
     * This and updateUsage do the same thing: both run recordUsage on Dispatchers.IO, so the
     * blocking local update and the server post leave the caller's thread.
     */
    suspend fun saveToolLimit(limit: PdfLimitRecord, increment: Long) = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { recordUsage(limit, increment) }

    suspend fun updateUsage(limit: PdfLimitRecord, value: Long) = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { recordUsage(limit, value) }

    /**
     * This emits null while no row has the code. It re-queries on any change to the table, not
     * only to this code's row.
     */
    fun observeLimitByCode(code: String): QueryLiveData<PdfLimitRecord?> {
        val query = RoomSQLiteQuery.acquire("select * from kaagazpdftoolslimit where code = ?", 1)
        query.bindString(1, code)
        return pdfLimitDao.database.invalidationTracker.createLiveData(
            arrayOf("kaagazpdftoolslimit"), false, PdfToolsLimitCallable(pdfLimitDao, query, 0)
        ) as QueryLiveData<PdfLimitRecord?>
    }

    // ── Plan (queries) ─────────────────────────────────────────────────────

    fun getPlan(): UserPlanRecord? {
        // The plan table is read by the fixed code 200, the same key savePlan writes and
        // observePlan watches, so all three must change together.
        val query = RoomSQLiteQuery.acquire("select * from kaagazplusplans where code = ?", 1)
        query.bindLong(1, 200L)
        val db = userPlanDao.database
        db.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(db, query, false, null)
        try {
            val codeColumn = CursorColumns.getColumnIndexOrThrow(cursor, "code")
            val nameColumn = CursorColumns.getColumnIndexOrThrow(cursor, "name")
            val expiryColumn = CursorColumns.getColumnIndexOrThrow(cursor, "expiry")
            val overallLimitColumn = CursorColumns.getColumnIndexOrThrow(cursor, "overalllimit")
            val showAdsColumn = CursorColumns.getColumnIndexOrThrow(cursor, "showads")
            val itemsPerAdColumn = CursorColumns.getColumnIndexOrThrow(cursor, "itemsperad")
            val adStartPosColumn = CursorColumns.getColumnIndexOrThrow(cursor, "adstartpos")
            val backedUpDocCountColumn = CursorColumns.getColumnIndexOrThrow(cursor, "backedupdoccount")
            val topPlanColumn = CursorColumns.getColumnIndexOrThrow(cursor, "topplan")
            val totalPointsColumn = CursorColumns.getColumnIndexOrThrow(cursor, "totalPoints")
            val userDurationColumn = CursorColumns.getColumnIndexOrThrow(cursor, "userDurationOnMironor")
            val planImageColumn = CursorColumns.getColumnIndexOrThrow(cursor, "planImage")
            val planImageUrlColumn = CursorColumns.getColumnIndexOrThrow(cursor, "planImageUrl")
            val blockerAdTextColumn = CursorColumns.getColumnIndexOrThrow(cursor, "blockerAdText")
            val blockerAdUrlColumn = CursorColumns.getColumnIndexOrThrow(cursor, "blockerAdUrl")
            val everPremiumColumn = CursorColumns.getColumnIndexOrThrow(cursor, "everPremium")
            val obfuscatedIdColumn = CursorColumns.getColumnIndexOrThrow(cursor, "obfuscatedId")
            val titleTextColumn = CursorColumns.getColumnIndexOrThrow(cursor, "titleText")
            val recurringColumn = CursorColumns.getColumnIndexOrThrow(cursor, "recurring")
            val introVideoUrlColumn = CursorColumns.getColumnIndexOrThrow(cursor, "mironorIntroVideoUrl")
            val introVideoThumbnailColumn = CursorColumns.getColumnIndexOrThrow(cursor, "mironorIntroVideoThumbnail")
            val introVideoBannerColumn = CursorColumns.getColumnIndexOrThrow(cursor, "introVideoBanner")
            val isVideoIntroColumn = CursorColumns.getColumnIndexOrThrow(cursor, "isVideoIntro")
            val showBottomSheetColumn = CursorColumns.getColumnIndexOrThrow(cursor, "showBottomSheetUserProfile")
            val backPressBannerUrlColumn = CursorColumns.getColumnIndexOrThrow(cursor, "backPressBannerUrl")
            val aiConsentColumn = CursorColumns.getColumnIndexOrThrow(cursor, "aiconsent")
            var plan: UserPlanRecord? = null
            // Only the first matching row is mapped. With no row, plan stays null and null is
            // returned.
            if (cursor.moveToFirst()) {
                plan = UserPlanRecord(
                    cursor.getLong(codeColumn),
                    if (cursor.isNull(nameColumn)) null else cursor.getString(nameColumn),
                    cursor.getLong(expiryColumn),
                    cursor.getInt(overallLimitColumn),
                    cursor.getInt(showAdsColumn) != 0,
                    cursor.getInt(itemsPerAdColumn),
                    cursor.getInt(adStartPosColumn),
                    cursor.getInt(backedUpDocCountColumn),
                    cursor.getInt(topPlanColumn) != 0,
                    cursor.getInt(totalPointsColumn),
                    cursor.getLong(userDurationColumn),
                    if (cursor.isNull(planImageColumn)) null else cursor.getString(planImageColumn),
                    if (cursor.isNull(planImageUrlColumn)) null else cursor.getString(planImageUrlColumn),
                    if (cursor.isNull(blockerAdTextColumn)) null else cursor.getString(blockerAdTextColumn),
                    if (cursor.isNull(blockerAdUrlColumn)) null else cursor.getString(blockerAdUrlColumn),
                    cursor.getInt(everPremiumColumn) != 0,
                    if (cursor.isNull(obfuscatedIdColumn)) null else cursor.getString(obfuscatedIdColumn),
                    if (cursor.isNull(titleTextColumn)) null else cursor.getString(titleTextColumn),
                    cursor.getInt(recurringColumn) != 0,
                    if (cursor.isNull(introVideoUrlColumn)) null else cursor.getString(introVideoUrlColumn),
                    if (cursor.isNull(introVideoThumbnailColumn)) null else cursor.getString(introVideoThumbnailColumn),
                    if (cursor.isNull(introVideoBannerColumn)) null else cursor.getString(introVideoBannerColumn),
                    cursor.getInt(isVideoIntroColumn) != 0,
                    cursor.getInt(showBottomSheetColumn) != 0,
                    if (cursor.isNull(backPressBannerUrlColumn)) null else cursor.getString(backPressBannerUrlColumn),
                    cursor.getInt(aiConsentColumn) != 0
                )
            }
            // The result is returned before the finally block runs, so the cursor is closed and
            // the query released after the value is built.
            return plan
        } finally {
            cursor.close()
            query.release()
        }
    }

    // The plan row observed under the name the screens call it by (the user's profile plan).
    fun getProfile(): QueryLiveData<UserPlanRecord?> = observePlan()

    /**
     * This watches the same code-200 row as getPlan. The 10 passed to DispatchCallable is kept as
     * is.
     */
    fun observePlan(): QueryLiveData<UserPlanRecord?> {
        val query = RoomSQLiteQuery.acquire("select * from kaagazplusplans where code = ?", 1)
        query.bindLong(1, 200L)
        return userPlanDao.database.invalidationTracker.createLiveData(
            arrayOf("kaagazplusplans"), false, DispatchCallable(10, userPlanDao, query)
        ) as QueryLiveData<UserPlanRecord?>
    }

    // ── Server sync (suspend via ResultFetcher) ────────────────────────────

    suspend fun syncUsageRecord(code: String) {
        // The body is {"records": {code: {"time": now, "count": 0, "increment": 1}}}. For a code
        // "merge" at time T it sends records.merge = {time: T, count: 0, increment: 1}, with no
        // local row read or changed.
        val record = HashMap<String, Long>().apply {
            put("time", System.currentTimeMillis())
            put("count", 0L)
            put("increment", 1L)
        }
        val usageTimeMap = HashMap<String, HashMap<String, Long>>().apply { put(code, record) }
        val body = HashMap<String, HashMap<String, HashMap<String, Long>>>().apply { put("records", usageTimeMap) }
        // The token comes from the application's default shared preferences. When the key is
        // absent it is null and is passed to the API unchanged.
        val token = DefaultPrefs
            .getDefaultSharedPreferences(sharedPrefs.application)
            .getString("permaTokenAuth", null)
        getResult { authApi.recordUsage(token, body) }
    }

    // ── Write operations ───────────────────────────────────────────────────

    suspend fun recordUsage(limit: PdfLimitRecord, increment: Long) {
        // The local row is updated and committed in its own transaction before any network call,
        // so the stored usage holds even if the server post fails or throws. handle updates by
        // primary key, so a record with no stored row changes nothing.
        val db = pdfLimitDao.database
        db.beginTransaction()
        try {
            pdfLimitDao.updateAdapter.handle(limit)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        // Only a positive increment is reported. A zero or negative increment saves locally only.
        // Example: usage 3, cycleStart C and increment 1 send records[code] = {time: C, count: 3,
        // increment: 1}, where count is the usage already in the passed record.
        if (increment > 0) {
            val record = HashMap<String, Long>().apply {
                put("time", limit.cycleStart)
                put("count", limit.usage)
                put("increment", increment)
            }
            val usageTimeMap = HashMap<String, HashMap<String, Long>>().apply { put(limit.code, record) }
            val body = HashMap<String, HashMap<String, HashMap<String, Long>>>().apply { put("records", usageTimeMap) }
            val token = DefaultPrefs
                .getDefaultSharedPreferences(sharedPrefs.application)
                .getString("permaTokenAuth", null)
            getResult { authApi.recordUsage(token, body) }
        }
    }

    /**
     * The DAO's shared prepared statement is acquired, bound with 1 or 0 and run in a transaction.
     * Releasing it in finally returns it to the holder even when the update throws.
     */
    fun updateShowAds(showAds: Boolean) {
        val db = userPlanDao.database
        db.assertNotSuspendingTransaction()
        val statementHolder = userPlanDao.showAdsStatement
        val statement = statementHolder.acquire()
        statement.bindLong(1, if (showAds) 1L else 0L)
        db.beginTransaction()
        try {
            statement.executeUpdateDelete()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
            statementHolder.release(statement)
        }
    }

    // The assistant's consent, kept on the plan row once the server has recorded it (the
    // document screen's chat calls this; the same statement shape as updateShowAds).
    fun updateAiConsent(consent: Boolean) {
        // Consent is stored as 1 for true and 0 for false, and the statement is returned to its
        // holder in finally even on failure.
        val db = userPlanDao.database
        db.assertNotSuspendingTransaction()
        val statementHolder = userPlanDao.updateAiConsentStatement
        val statement = statementHolder.acquire()
        statement.bindLong(1, if (consent) 1L else 0L)
        db.beginTransaction()
        try {
            statement.executeUpdateDelete()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
            statementHolder.release(statement)
        }
    }

    /**
     * This is a blocking call: it writes a preference, the plan row and then one limit row per
     * plan item, in that order.
     */
    fun savePlan(
        plan: UserPlan,
        showAds: Boolean,
        itemsPerAd: Int,
        adStartPos: Int,
        backedUpDocCount: Int,
        planImage: String?,
        planImageUrl: String?,
        blockerAdText: String?,
        blockerAdUrl: String?,
        everPremium: Boolean,
        obfuscatedId: String?,
        titleText: String?,
        recurring: Boolean,
        mironorIntroVideoUrl: String?,
        mironorIntroVideoThumbnail: String?,
        isVideoIntro: Boolean,
        introVideoBanner: String?,
        backPressBannerUrl: String?,
        aiConsent: Boolean
    ) {
        // The show-ads flag reaches preferences before the database write, so it is stored even if
        // the transaction below fails.
        sharedPrefs.putBoolean2("SCANNER_SHOW_ADS", showAds)
        // The record uses key 200 like getPlan, and its positional order must match getPlan's
        // column order. Here introVideoBanner precedes isVideoIntro, unlike the parameter list
        // above.
        val planRecord = UserPlanRecord(
            200L,
            plan.name,
            plan.expiry,
            plan.overallLimit,
            showAds,
            itemsPerAd,
            adStartPos,
            backedUpDocCount,
            plan.topPlan,
            plan.totalPoints,
            plan.userDurationOnMironor,
            planImage,
            planImageUrl,
            blockerAdText,
            blockerAdUrl,
            everPremium,
            obfuscatedId,
            titleText,
            recurring,
            mironorIntroVideoUrl,
            mironorIntroVideoThumbnail,
            introVideoBanner,
            isVideoIntro,
            plan.showBottomSheet,
            backPressBannerUrl,
            aiConsent
        )
        val db = userPlanDao.database
        db.beginTransaction()
        try {
            // Insert returns -1 when the row already exists; update it instead
            if (userPlanDao.insert(planRecord) == -1L) {
                db.assertNotSuspendingTransaction()
                db.beginTransaction()
                try {
                    // The update matches by primary key and replaces the existing plan row with
                    // every field of planRecord.
                    userPlanDao.updateAdapter.handle(planRecord)
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            }
            // The outer transaction commits only if this line is reached, so an exception from
            // insert or update rolls the plan write back.
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        // Whether a token is stored decides how the limit rows are refreshed from the plan's
        // items.
        val hasToken = DefaultPrefs
            .getDefaultSharedPreferences(sharedPrefs.application)
            .getString("permaTokenAuth", null) != null
        if (hasToken) {
            // With a token, the server's values overwrite each stored limit, including usage and
            // cycle start. Because this only updates, an item whose code has no local row is not
            // added.
            plan.items.forEach { item ->
                val limit = itemToPdfLimitEntity(item)
                // requireNonNull throws NullPointerException if the mapping ever yields null,
                // before the DAO is called.
                java.util.Objects.requireNonNull(limit)
                pdfLimitDao.update(limit)
            }
        } else {
            // Without a token, local counters survive: stored cycle start and usage are copied
            // into the item, and the mapping puts them back into cyclestart and usage. Example:
            // stored usage 4 with cycle start S and server count 0 writes usage 4 and cycle start
            // S, with maxlimit still from the item. The items are mutated in place, so the
            // caller's plan sees the stored values.
            plan.items.forEach { item ->
                val existing = pdfLimitDao.findByCode(item.code)
                if (existing != null) {
                    item.time = existing.cycleStart
                    item.count = existing.usage
                    pdfLimitDao.update(itemToPdfLimitEntity(item))
                } else {
                    // A code not yet stored is inserted with the server's values as they came.
                    pdfLimitDao.insert(itemToPdfLimitEntity(item))
                }
            }
        }
    }

    // The home screen's calls (the Java coroutine blocks HomeBannerCall, NewCarouselsCall,
    // UserProfileOptionsCall, UserProfileCategoriesCall) under the named form `getResult(call = ...)`
    // that its loaders pass, each with the result type of the API call it makes.
    @Suppress("UNCHECKED_CAST")
    suspend fun getResult(call: HomeBannerCall): mironor.scanner.docs.core.data.entities.Result<mironor.scanner.docs.auth.data.entities.Banner> =
        getResult(true, call as suspend () -> retrofit2.Call<mironor.scanner.docs.auth.data.entities.Banner>)

    /**
     * Like the banner overload above, this casts the typed call to a suspend lambda returning a
     * retrofit Call and delegates to the inherited getResult with true. An argument of another
     * shape fails the cast at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getResult(call: NewCarouselsCall): mironor.scanner.docs.core.data.entities.Result<List<mironor.scanner.docs.auth.data.entities.BannerItem>> =
        getResult(true, call as suspend () -> retrofit2.Call<List<mironor.scanner.docs.auth.data.entities.BannerItem>>)

    /**
     * This uses the same cast and delegation, typed for the profile options response.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getResult(call: UserProfileOptionsCall): mironor.scanner.docs.core.data.entities.Result<mironor.scanner.docs.auth.data.entities.ProfileTypeOptionsResponse> =
        getResult(true, call as suspend () -> retrofit2.Call<mironor.scanner.docs.auth.data.entities.ProfileTypeOptionsResponse>)

    /**
     * This uses the same cast and delegation, typed for the list of profile subcategories.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getResult(call: UserProfileCategoriesCall): mironor.scanner.docs.core.data.entities.Result<List<mironor.scanner.docs.auth.data.entities.ProfileTypeSubCategories>> =
        getResult(true, call as suspend () -> retrofit2.Call<List<mironor.scanner.docs.auth.data.entities.ProfileTypeSubCategories>>)
    // The carousel dismiss call (CarouselActionCall) under the named form that HomeViewModel.fetchToken passes.
    @Suppress("UNCHECKED_CAST")
    suspend fun getResult(call: CarouselActionCall): mironor.scanner.docs.core.data.entities.Result<okhttp3.ResponseBody> =
        getResult(true, call as suspend () -> retrofit2.Call<okhttp3.ResponseBody>)

    // The cloud-info screen's referral code call (ReferralCodeCall) under the named form that
    // ReferralInfoLoader passes.
    @Suppress("UNCHECKED_CAST")
    suspend fun getResult(call: ReferralCodeCall): mironor.scanner.docs.core.data.entities.Result<mironor.scanner.docs.auth.data.entities.ReferralInfo> =
        getResult(true, call as suspend () -> retrofit2.Call<mironor.scanner.docs.auth.data.entities.ReferralInfo>)

    // The profile sheet's category update (UpdateProfileSheetPrefs), the API call itself.
    fun updateProfileCategory(permaToken: String, edit: Boolean, cat: String, subCat: String) =
        authApi.updateProfileCategory(permaToken, edit, cat, subCat)
}
