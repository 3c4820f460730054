/*
 * Room opens the file through RoomOpenHelper with a version-1 delegate. A new file gets the events
 * table and Room's master row, each open hands the database to the invalidation tracker, and any
 * existing schema passes validation. The DAO is built on first request and reused, and
 * clearAllTables empties the table, then checkpoints and compacts the file.
 */
package com.dorvador.sdk.mediation.analytics.db

import analytics.storage.AnalyticsEventDao
import analytics.storage.AnalyticsEventDao_Impl
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * The implementation of AnalyticsDatabase that Room's compiler generates (no Room compiler runs in
 * this build, and the first commit does not hold this class; Room.databaseBuilder finds it by its
 * name). Version 1: the one table `analytics_events` of analytics.AnalyticsEventDao (an event row is
 * its id, picked by SQLite, the event as JSON, and its time stamp).
 */
internal class AnalyticsDatabase_Impl : AnalyticsDatabase() {

    /**
     * The field is read without the lock first, and volatile makes a DAO written inside the lock
     * visible to other threads, so concurrent first calls build only one.
     */
    @Volatile
    private var dao: AnalyticsEventDao? = null

    override fun eventDao(): AnalyticsEventDao =
        dao ?: synchronized(this) { dao ?: AnalyticsEventDao_Impl(this).also { dao = it } }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL(CREATE_EVENTS)
                db.execSQL(RoomOpenHelper_MASTER_TABLE)
                // Row 42 holds the identity string that is passed to RoomOpenHelper below, and
                // INSERT OR REPLACE keeps that single row when the tables are created again.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `analytics_events`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) {}

            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            // The result is always valid, so no column of an existing table is checked on open.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult =
                RoomOpenHelper.ValidationResult(true, null)
        }, IDENTITY, IDENTITY)
        val helperConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(callback)
            .build()
        return config.sqliteOpenHelperFactory.create(helperConfig)
    }

    /**
     * The maps are empty because there are no shadow tables or views, and only analytics_events is
     * watched for changes.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(0), HashMap(0), "analytics_events")

    override fun clearAllTables() {
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            db.execSQL("DELETE FROM `analytics_events`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            // This is in finally, so the checkpoint runs even when the delete fails, and VACUUM is
            // skipped while a transaction is still open, since SQLite refuses it there.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }

    private companion object {
        const val IDENTITY = "analytics_events_v1"
        const val CREATE_EVENTS =
            "CREATE TABLE IF NOT EXISTS `analytics_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `log` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)"
        const val RoomOpenHelper_MASTER_TABLE =
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
    }
}
