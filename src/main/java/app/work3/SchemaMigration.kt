package app.work3

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The database's migration steps between those of VersionMigration (3 to 10 and 34 to 39): the
 * variant picks the step, 4 and 5 for 1 to 2 and 2 to 3, 6 to 29 for 10 to 11 up to 33 to 34.
 * Each step brings in what the version-34 schema has and the database lacks (the tables added
 * after version 10 and the columns added to the older tables), so that the 34 to 35 step and
 * those after it find the tables they alter. The second constructor argument is not read.
 */
class SchemaMigration(val variant: Int, marker: Any? = null) :
    Migration(startVersion(variant), startVersion(variant) + 1) {

    override fun migrate(database: SupportSQLiteDatabase) {
        if (variant < 6) {
            return
        }
        database.execSQL("CREATE TABLE IF NOT EXISTS `sortedtags` (`tagid` INTEGER, `tagfolder` INTEGER, `tagname` TEXT, `tagparentid` INTEGER, `lastmodidate` INTEGER, PRIMARY KEY(`tagid`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `foldertags` (`foldertagid` INTEGER, `folderid` INTEGER, `tagid` INTEGER, PRIMARY KEY(`foldertagid`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `sharedlinks` (`id` INTEGER, `folderid` INTEGER NOT NULL, `link` TEXT, `linktype` TEXT NOT NULL, `linkcreatedate` INTEGER NOT NULL, `validity` INTEGER, PRIMARY KEY(`id`))")
        addMissing(database, "sortedfolders", "folderlastaccess INTEGER", "foldersharecount INTEGER", "filesuploaded INTEGER NOT NULL DEFAULT 0", "uploadstate TEXT")
        addMissing(database, "sortedfiles", "fileisbackedup INTEGER NOT NULL DEFAULT 0")
        addMissing(database, "kaagazplusplans", "adstartpos INTEGER NOT NULL DEFAULT 0", "topplan INTEGER NOT NULL DEFAULT 0",
            "totalPoints INTEGER NOT NULL DEFAULT 0", "userDurationOnMironor INTEGER NOT NULL DEFAULT 0", "planImage TEXT",
            "planImageUrl TEXT", "blockerAdText TEXT", "blockerAdUrl TEXT", "everPremium INTEGER NOT NULL DEFAULT 0",
            "obfuscatedId TEXT", "titleText TEXT", "recurring INTEGER NOT NULL DEFAULT 0", "mironorIntroVideoUrl TEXT",
            "mironorIntroVideoThumbnail TEXT", "introVideoBanner TEXT", "isVideoIntro INTEGER NOT NULL DEFAULT 0",
            "showBottomSheetUserProfile INTEGER NOT NULL DEFAULT 0")
        addMissing(database, "kaagazpdftoolslimit", "displayname TEXT", "ispremium INTEGER NOT NULL DEFAULT 0", "category TEXT",
            "total INTEGER NOT NULL DEFAULT 0", "description TEXT", "ispopular INTEGER NOT NULL DEFAULT 0", "subcategory TEXT",
            "subcategoryrank INTEGER NOT NULL DEFAULT 0", "rank INTEGER NOT NULL DEFAULT 0", "lastuseddate INTEGER NOT NULL DEFAULT 0")
    }

    // Adds each column ("name TYPE ...") that the table does not have yet.
    private fun addMissing(database: SupportSQLiteDatabase, table: String, vararg columns: String) {
        val present = HashSet<String>()
        database.query("PRAGMA table_info(`$table`)").use { cursor ->
            val nameIndex = cursor.getColumnIndexOrThrow("name")
            while (cursor.moveToNext()) {
                present.add(cursor.getString(nameIndex).lowercase())
            }
        }
        for (column in columns) {
            val name = column.substringBefore(' ')
            if (name.lowercase() !in present) {
                database.execSQL("ALTER TABLE `$table` ADD COLUMN `$name` ${column.substringAfter(' ')}")
            }
        }
    }

    private companion object {
        fun startVersion(variant: Int): Int = when (variant) {
            4 -> 1
            5 -> 2
            else -> variant + 4
        }
    }
}
