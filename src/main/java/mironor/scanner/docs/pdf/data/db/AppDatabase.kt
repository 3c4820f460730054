/*
 * Defines the app's Room database, with its DAO accessors and one process-wide instance built
 * lazily. getDatabase opens the file with the migration objects declared at the bottom of the
 * companion. It also registers a callback that seeds a newly created database in the background,
 * and caches the result in INSTANCE so every later caller gets the same object.
 */
package mironor.scanner.docs.pdf.data.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.database.PdfToolsSeeder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.mironor.ksearch.ocr.OcrDao
import app.folders.dao.FolderTagDaoImpl
import app.storage.dao.PlansDao
import app.work3.SchemaMigration
import app.database.VersionMigration
import app.folders.dao.FolderDao
import app.storage.dao.PdfToolsLimitDao
import app.folders.dao.SharedLinkDaoApi
import app.folders.dao.SignatureFileDao
import app.folders.dao.SortedFileDaoApi
import app.folders.dao.SortedTagsDao

abstract class AppDatabase : RoomDatabase() {

    // Expose all the DAOs
    abstract fun folderDao(): FolderDao
    abstract fun sortedFileDao(): SortedFileDaoApi
    abstract fun sortedTagsDao(): SortedTagsDao
    abstract fun signatureFileDao(): SignatureFileDao
    abstract fun ocrDao(): OcrDao
    abstract fun folderTagDao(): FolderTagDaoImpl
    abstract fun sharedLinkDao(): SharedLinkDaoApi
    abstract fun pdfToolsLimitDao(): PdfToolsLimitDao
    abstract fun plansDao(): PlansDao

    companion object {
        @Volatile
        var INSTANCE: AppDatabase? = null

        /**
         * The one database of the app, built on first use with every migration step; a new
         * database gets the unsigned plan and the PDF tools' limits (PdfToolsSeeder). Queries may run
         * on the main thread, as the app's own code runs some (the wallet's points, the search's count).
         */
        fun getDatabase(context: Context): AppDatabase {
            // Double-checked locking: once built, the fast path returns without locking. The
            // second check inside synchronized stops two threads that both saw null from each
            // building a database. Using applicationContext keeps the cached instance from holding
            // an Activity.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "mironor_database")
                    .addMigrations(VERSION_MIGRATION_0, VERSION_MIGRATION_1, VERSION_MIGRATION_2, VERSION_MIGRATION_3, VERSION_MIGRATION_4)
                    .addMigrations(MIGRATION_5, MIGRATION_6, MIGRATION_7, MIGRATION_8, MIGRATION_9, MIGRATION_10, MIGRATION_11, MIGRATION_14, MIGRATION_25)
                    .addMigrations(SCHEMA_MIGRATION_4, SCHEMA_MIGRATION_5, SCHEMA_MIGRATION_6, SCHEMA_MIGRATION_7, SCHEMA_MIGRATION_8, SCHEMA_MIGRATION_9, SCHEMA_MIGRATION_10, SCHEMA_MIGRATION_11, SCHEMA_MIGRATION_12, SCHEMA_MIGRATION_13)
                    .addMigrations(SCHEMA_MIGRATION_15, SCHEMA_MIGRATION_16, SCHEMA_MIGRATION_17, SCHEMA_MIGRATION_18, SCHEMA_MIGRATION_19, SCHEMA_MIGRATION_20, SCHEMA_MIGRATION_21, SCHEMA_MIGRATION_22, SCHEMA_MIGRATION_23, SCHEMA_MIGRATION_24)
                    .addMigrations(SCHEMA_MIGRATION_26, SCHEMA_MIGRATION_27, SCHEMA_MIGRATION_28, SCHEMA_MIGRATION_29)
                    .allowMainThreadQueries()
                    .addCallback(object : RoomDatabase.Callback() {
                        // Room calls this only when the file is first created, not on later opens.
                        // The seeding is launched on the IO pool and not awaited, so queries made
                        // right after the first open can run before the seed rows exist.
                        override fun onCreate(db: SupportSQLiteDatabase) {
                            super.onCreate(db)
                            @Suppress("UNCHECKED_CAST")
                            val seed = PdfToolsSeeder(context.applicationContext, null) as suspend CoroutineScope.() -> Unit
                            GlobalScope.launch(Dispatchers.IO, block = seed)
                        }
                    })
                    .build().also { INSTANCE = it }
            }
        }
        /**
         * Companion properties are initialised when the companion loads, before getDatabase can
         * run, so declaring them after it is fine. MIGRATION_14 and MIGRATION_25 are
         * SchemaMigration objects while the other MIGRATION_ names are VersionMigration ones, so
         * go by the constructor, not the prefix.
         */
        val MIGRATION_5 = VersionMigration(5)
        val MIGRATION_6 = VersionMigration(6)
        val MIGRATION_7 = VersionMigration(7)
        val MIGRATION_8 = VersionMigration(8)
        val MIGRATION_9 = VersionMigration(9)
        val MIGRATION_10 = VersionMigration(10)
        val MIGRATION_11 = VersionMigration(11)

        val MIGRATION_14 = SchemaMigration(14)
        val MIGRATION_25 = SchemaMigration(25)

        /**
         * SCHEMA_MIGRATION_7, 10, 11 and 12 pass a second constructor argument; the rest pass only
         * their number.
         */
        val SCHEMA_MIGRATION_4 = SchemaMigration(4)
        val SCHEMA_MIGRATION_5 = SchemaMigration(5)
        val SCHEMA_MIGRATION_6 = SchemaMigration(6)
        val SCHEMA_MIGRATION_7 = SchemaMigration(7, 0)
        val SCHEMA_MIGRATION_8 = SchemaMigration(8)
        val SCHEMA_MIGRATION_9 = SchemaMigration(9)
        val SCHEMA_MIGRATION_10 = SchemaMigration(10, null as Any?)
        val SCHEMA_MIGRATION_11 = SchemaMigration(11, null as Any?)
        val SCHEMA_MIGRATION_12 = SchemaMigration(12, null as Any?)
        val SCHEMA_MIGRATION_13 = SchemaMigration(13)
        val SCHEMA_MIGRATION_15 = SchemaMigration(15)
        val SCHEMA_MIGRATION_16 = SchemaMigration(16)
        val SCHEMA_MIGRATION_17 = SchemaMigration(17)
        val SCHEMA_MIGRATION_18 = SchemaMigration(18)
        val SCHEMA_MIGRATION_19 = SchemaMigration(19)
        val SCHEMA_MIGRATION_20 = SchemaMigration(20)
        val SCHEMA_MIGRATION_21 = SchemaMigration(21)
        val SCHEMA_MIGRATION_22 = SchemaMigration(22)
        val SCHEMA_MIGRATION_23 = SchemaMigration(23)
        val SCHEMA_MIGRATION_24 = SchemaMigration(24)
        val SCHEMA_MIGRATION_26 = SchemaMigration(26)
        val SCHEMA_MIGRATION_27 = SchemaMigration(27)
        val SCHEMA_MIGRATION_28 = SchemaMigration(28)
        val SCHEMA_MIGRATION_29 = SchemaMigration(29)
        val VERSION_MIGRATION_0 = VersionMigration(0)
        val VERSION_MIGRATION_1 = VersionMigration(1)
        val VERSION_MIGRATION_2 = VersionMigration(2)
        val VERSION_MIGRATION_3 = VersionMigration(3)
        val VERSION_MIGRATION_4 = VersionMigration(4)
    }
}
