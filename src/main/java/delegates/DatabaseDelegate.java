/*
 * Builds, drops and opens the app's Room SQLite schema for RoomOpenHelper. createAllTables runs
 * the CREATE statements for a new file, and dropAllTables removes every table and then tells the
 * database's callbacks. onCreate and onOpen pass those events on to the same callback list, and
 * each loop reads database.callbacks() and skips a null list. onOpen turns on foreign keys and
 * attaches the connection before any callback sees it, and schema validation always passes.
 */
package delegates;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

import mironor.scanner.docs.pdf.data.db.AppDatabase_Impl;

/**
 * The schema of AppDatabase at its version (39): the nine tables with their indexes, as the DAOs
 * write them (columns in the order of their INSERTs), created on a new database and dropped for a
 * destructive migration. The third argument tells which Room database this delegate is for; only
 * AppDatabase_Impl's (3) is held here.
 */
public final class DatabaseDelegate extends RoomOpenHelper.Delegate {
    /**
     * The database whose callback list every hook reads, and to which onOpen attaches each opened
     * connection.
     */
    public final AppDatabase_Impl database;
    public final int kind;

    /**
     * version goes to RoomOpenHelper.Delegate as the schema version this delegate creates; kind is
     * only stored.
     */
    public DatabaseDelegate(AppDatabase_Impl database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
        // folderid is an INTEGER PRIMARY KEY, so SQLite makes it an alias of the rowid: a row
        // inserted with a null folderid gets the next free id, e.g. 8 after a largest id of 7.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sortedfolders` (`folderid` INTEGER, `foldername` TEXT, `folderdisplayname` TEXT, `foldercreatedate` INTEGER, `foldermodidate` INTEGER, `folderlastaccess` INTEGER, `foldersharecount` INTEGER, `folderistemporary` INTEGER, `foldercompression` INTEGER, `filesuploaded` INTEGER NOT NULL, `folderPassword` TEXT, `uploadstate` TEXT, PRIMARY KEY(`folderid`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sortedfolders_foldermodidate` ON `sortedfolders` (`foldermodidate`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sortedfolders_folderistemporary` ON `sortedfolders` (`folderistemporary`)");
        // isindexed and ocrbackup default to 0, so an INSERT that omits them still satisfies NOT
        // NULL; fileisbackedup has no default and must be given.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sortedfiles` (`filesid` INTEGER, `filesfolderid` INTEGER, `filesname` TEXT, `filescreatedate` INTEGER, `filessequence` INTEGER, `filebackupname` TEXT, `fileisbackedup` INTEGER NOT NULL, `isindexed` INTEGER NOT NULL DEFAULT 0, `ocrbackup` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`filesid`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sortedfiles_filesfolderid` ON `sortedfiles` (`filesfolderid`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sortedtags` (`tagid` INTEGER, `tagfolder` INTEGER, `tagname` TEXT, `tagparentid` INTEGER, `lastmodidate` INTEGER, PRIMARY KEY(`tagid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `foldertags` (`foldertagid` INTEGER, `folderid` INTEGER, `tagid` INTEGER, PRIMARY KEY(`foldertagid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `kaagazplusplans` (`code` INTEGER NOT NULL, `name` TEXT NOT NULL, `expiry` INTEGER NOT NULL, `overalllimit` INTEGER NOT NULL, `showads` INTEGER NOT NULL, `itemsperad` INTEGER NOT NULL, `adstartpos` INTEGER NOT NULL, `backedupdoccount` INTEGER NOT NULL, `topplan` INTEGER NOT NULL, `totalPoints` INTEGER NOT NULL, `userDurationOnMironor` INTEGER NOT NULL, `planImage` TEXT, `planImageUrl` TEXT, `blockerAdText` TEXT, `blockerAdUrl` TEXT, `everPremium` INTEGER NOT NULL, `obfuscatedId` TEXT, `titleText` TEXT, `recurring` INTEGER NOT NULL, `mironorIntroVideoUrl` TEXT, `mironorIntroVideoThumbnail` TEXT, `introVideoBanner` TEXT, `isVideoIntro` INTEGER NOT NULL, `showBottomSheetUserProfile` INTEGER NOT NULL, `backPressBannerUrl` TEXT, `aiconsent` INTEGER NOT NULL DEFAULT(0), PRIMARY KEY(`code`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `kaagazpdftoolslimit` (`code` TEXT NOT NULL, `cycle` INTEGER NOT NULL, `maxlimit` INTEGER NOT NULL, `usage` INTEGER NOT NULL, `cyclestart` INTEGER NOT NULL, `displayname` TEXT, `ispremium` INTEGER NOT NULL, `category` TEXT, `total` INTEGER NOT NULL, `description` TEXT, `ispopular` INTEGER NOT NULL, `subcategory` TEXT, `subcategoryrank` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `lastuseddate` INTEGER NOT NULL, PRIMARY KEY(`code`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `signaturefile` (`id` INTEGER, `originalSignaturePath` TEXT, `createdate` INTEGER, `modifieddate` INTEGER, `cameraPic` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_signaturefile_originalSignaturePath` ON `signaturefile` (`originalSignaturePath`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sharedlinks` (`id` INTEGER, `folderid` INTEGER NOT NULL, `link` TEXT, `linktype` TEXT NOT NULL, `linkcreatedate` INTEGER NOT NULL, `validity` INTEGER, PRIMARY KEY(`id`))");
        // The key is the pair (doc_id, page_id), so one page of one document holds at most one
        // JSON row; with foreign keys on, an insert whose page_id matches no sortedfiles filesid
        // fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ocrdata` (`doc_id` INTEGER NOT NULL, `page_id` INTEGER NOT NULL, `json_string` TEXT NOT NULL, PRIMARY KEY(`doc_id`, `page_id`), FOREIGN KEY(`page_id`) REFERENCES `sortedfiles`(`filesid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Room keeps its schema identity in this table; INSERT OR REPLACE on the fixed id 42 keeps
        // a single row for that id even when this method runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cd9a9394f4de1546c8e6c5bddbe572bb')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `sortedfolders`");
        _db.execSQL("DROP TABLE IF EXISTS `sortedfiles`");
        _db.execSQL("DROP TABLE IF EXISTS `sortedtags`");
        _db.execSQL("DROP TABLE IF EXISTS `foldertags`");
        _db.execSQL("DROP TABLE IF EXISTS `kaagazplusplans`");
        _db.execSQL("DROP TABLE IF EXISTS `kaagazpdftoolslimit`");
        _db.execSQL("DROP TABLE IF EXISTS `signaturefile`");
        _db.execSQL("DROP TABLE IF EXISTS `sharedlinks`");
        _db.execSQL("DROP TABLE IF EXISTS `ocrdata`");
        // The callbacks hear of the destructive migration only after every table is gone, so they
        // see an empty schema; a null list is skipped.
        List<RoomDatabase.Callback> callbacks = database.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(_db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables has built the tables for a new file, so each callback's
        // onCreate sees the full schema.
        List<RoomDatabase.Callback> callbacks = database.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(_db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase _db) {
        // ocrdata's rows go with their page (ON DELETE CASCADE) only while foreign keys are on.
        _db.execSQL("PRAGMA foreign_keys = ON");
        database.attach(_db);
        List<RoomDatabase.Callback> callbacks = database.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(_db);
            }
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room's helper drops any FTS sync triggers in _db before the migration steps run.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
    }

    /**
     * Nothing runs after a migration; no triggers are recreated here.
     */
    @Override
    public void onPostMigrate(SupportSQLiteDatabase _db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Every schema passes: no table is compared and no error text is given, so opening goes on
        // whatever tables _db holds.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
