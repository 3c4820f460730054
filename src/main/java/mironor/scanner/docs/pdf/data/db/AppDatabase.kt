package mironor.scanner.docs.pdf.data.db

import N1.I_2
import app.mironor.ksearch.ocr.OcrDao
import adapters2.AppComponentProvider
import com.google.firebase.crashlytics.internal.model.a_2
import app.folders.dao.FolderTagDaoImpl
import app.storage.dao.PlansDao
import app.work3.MigrationParams
import app.work3.SchemaMigration
import app.database.VersionMigration
import app.folders.dao.FolderDao
import app.storage.dao.PdfToolsLimitDao
import app.folders.dao.SharedLinkDaoApi
import app.folders.dao.SignatureFileDao
import app.folders.dao.SortedFileDaoApi
import app.folders.dao.SortedTagsDao

abstract class AppDatabase : I_2() {

    // Expose all the DAOs
    abstract fun getPageDao(): FolderDao
    abstract fun getFileDao(): SortedFileDaoApi
    abstract fun getSignatureDao(): SortedTagsDao
    abstract fun getPdfDao(): SignatureFileDao
    abstract fun getOcrDao(): OcrDao
    abstract fun getTagDao(): FolderTagDaoImpl
    abstract fun getFolderDao(): SharedLinkDaoApi
    abstract fun getDocumentDao(): PdfToolsLimitDao
    abstract fun getSyncDao(): PlansDao

    companion object {
        @Volatile
        var INSTANCE: AppDatabase? = null
        val MIGRATION_5 = VersionMigration(5)
        val MIGRATION_6 = VersionMigration(6)
        val MIGRATION_7 = VersionMigration(7)
        val MIGRATION_8 = VersionMigration(8)
        val MIGRATION_9 = VersionMigration(9)
        val MIGRATION_10 = VersionMigration(10)
        val MIGRATION_11 = VersionMigration(11)
        val MIGRATION_12 = AppComponentProvider(12, 0)

        val MIGRATION_14 = SchemaMigration(14)
        val MIGRATION_25 = SchemaMigration(25)

        val SCHEMA_MIGRATION_4 = SchemaMigration(4)
        val SCHEMA_MIGRATION_5 = SchemaMigration(5)
        val SCHEMA_MIGRATION_6 = SchemaMigration(6)
        val SCHEMA_MIGRATION_7 = SchemaMigration(7, 0)
        val SCHEMA_MIGRATION_8 = SchemaMigration(8)
        val SCHEMA_MIGRATION_9 = SchemaMigration(9)
        val SCHEMA_MIGRATION_10 = SchemaMigration(10, null as Any?)
        val SCHEMA_MIGRATION_11 = SchemaMigration(11, null as a_2?)
        val SCHEMA_MIGRATION_12 = SchemaMigration(12, null as MigrationParams?)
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
