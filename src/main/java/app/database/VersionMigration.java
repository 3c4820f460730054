/*
 * Defines Room schema migrations in which one int variant picks both the version step and the SQL
 * to run. The constructor derives the from and to versions through two static switches before
 * calling the Migration super constructor. migrate then switches on the same stored variant to
 * issue the matching statements. Every mapped variant moves up by exactly one version, in two
 * runs: variants 0 to 4 cover 34 to 39, and variants 5 to 11 cover 3 to 10.
 */
package app.database;

import android.database.Cursor;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.text.StringsKt;

public final class VersionMigration extends Migration {
    /**
     * Set once at construction and read again in migrate, which keeps the SQL in step with the
     * versions handed to Room.
     */
    public final int variant;

    public VersionMigration(int variant) {
        // The versions come from static helpers because the super call must be the first
        // statement, before the field can be set.
        super(stageIdFor(variant), stageLevelFor(variant));
        this.variant = variant;
    }

    // Schema version this variant migrates from.
    private static int stageIdFor(int variant) {
        // For example, variant 7 returns 5 here and 6 from stageLevelFor, so Room uses it for the
        // 5 to 6 step, which adds folderistemporary and foldercompression.
        switch (variant) {
            case 1: return 35;
            case 2: return 36;
            case 3: return 37;
            case 4: return 38;
            case 5: return 3;
            case 6: return 4;
            case 7: return 5;
            case 8: return 6;
            case 9: return 7;
            case 10: return 8;
            case 11: return 9;
            default: return 34;
        }
    }

    // Schema version this variant migrates to.
    private static int stageLevelFor(int variant) {
        // Always one above stageIdFor for the same variant; variant 1, for example, gives 36
        // against 35.
        switch (variant) {
            case 1: return 36;
            case 2: return 37;
            case 3: return 38;
            case 4: return 39;
            case 5: return 4;
            case 6: return 5;
            case 7: return 6;
            case 8: return 7;
            case 9: return 8;
            case 10: return 9;
            case 11: return 10;
            default: return 35;
        }
    }

    @Override
    public void migrate(SupportSQLiteDatabase context) {
        // Variant 0 (34 to 35) has its own case, while variant 11 (9 to 10) lands in the default
        // branch, which creates the plan, limit and signature tables.
        switch (variant) {
            case 0:
                // Nullable TEXT with no default, so existing plan rows get NULL in the new column.
                context.execSQL("ALTER TABLE kaagazplusplans ADD COLUMN backPressBannerUrl TEXT");
                break;
            case 1: {
                // Add the isindexed column only if it is not there yet.
                Cursor cursor = context.query("PRAGMA table_info(sortedfiles)");
                boolean hasIndexedColumn = false;
                while (cursor.moveToNext()) {
                    String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                    if (StringsKt.equals("isindexed", name, true)) {
                        hasIndexedColumn = true;
                        break;
                    }
                }
                cursor.close();
                if (!hasIndexedColumn) {
                    // NOT NULL needs the DEFAULT 0 here: SQLite rejects adding a NOT NULL column
                    // without a non-null default, and existing rows get 0.
                    context.execSQL("ALTER TABLE sortedfiles ADD COLUMN isindexed INTEGER NOT NULL DEFAULT 0");
                }
                // Each OCR row is keyed by doc_id and page_id together. page_id points at
                // sortedfiles.filesid with ON DELETE CASCADE, so deleting a file row removes its
                // OCR rows when foreign keys are enforced.
                context.execSQL("CREATE TABLE IF NOT EXISTS `ocrdata` (`doc_id` INTEGER NOT NULL, `page_id` INTEGER NOT NULL, `json_string` TEXT NOT NULL, PRIMARY KEY(`doc_id`, `page_id`), FOREIGN KEY(`page_id`) REFERENCES `sortedfiles`(`filesid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                break;
            }
            case 2:
                context.execSQL("ALTER TABLE sortedfiles ADD COLUMN ocrbackup INTEGER NOT NULL DEFAULT 0");
                break;
            case 3:
                // DEFAULT(0) in parentheses is an equivalent SQLite form, again required by NOT
                // NULL.
                context.execSQL("ALTER TABLE kaagazplusplans ADD COLUMN aiconsent INTEGER NOT NULL DEFAULT(0)");
                break;
            case 4:
                context.execSQL("DROP TABLE IF EXISTS `savedtemplate`");
                break;
            case 5:
                // The column is added as nullable, and the UPDATE then sets 0 on the existing rows
                // that the ALTER left NULL; rows inserted later are not covered by this backfill.
                context.execSQL("ALTER TABLE sortedfolders  ADD COLUMN foldercloudbacked INTEGER");
                context.execSQL("UPDATE sortedfolders set foldercloudbacked=0 where foldercloudbacked is null");
                context.execSQL("ALTER TABLE sortedfiles  ADD COLUMN filebackupname TEXT");
                break;
            case 6:
                // CREATE INDEX without IF NOT EXISTS fails if an index of that name already
                // exists, so this step expects a version 4 schema without these indexes.
                context.execSQL("CREATE INDEX `index_sortedfolders_foldermodidate` ON `sortedfolders`(`foldermodidate`)");
                context.execSQL("CREATE INDEX `index_sortedfiles_filesfolderid` ON `sortedfiles`(`filesfolderid`)");
                break;
            case 7:
                // Order matters here: each UPDATE must follow the ALTER that adds its column.
                // Existing folders get 0 for folderistemporary and 100 for foldercompression.
                execAll(context, "ALTER TABLE sortedfolders  ADD COLUMN folderistemporary INTEGER", "UPDATE sortedfolders set folderistemporary=0 where folderistemporary is null", "ALTER TABLE sortedfolders  ADD COLUMN foldercompression INTEGER", "UPDATE sortedfolders set foldercompression=100 where foldercompression is null");
                break;
            case 8:
                context.execSQL("ALTER TABLE sortedfolders  ADD COLUMN folderskipbackup INTEGER");
                context.execSQL("UPDATE sortedfolders set folderskipbackup=0 where folderskipbackup is null");
                // The index on folderistemporary needs the column added in the 5 to 6 step.
                context.execSQL("CREATE INDEX `index_sortedfolders_folderistemporary` ON `sortedfolders`(`folderistemporary`)");
                break;
            case 9:
                // Creates savedtemplate with a nullable INTEGER templateid as primary key and then
                // indexes modidate.
                context.execSQL("CREATE TABLE IF NOT EXISTS `savedtemplate` (`templateid` INTEGER, `templatename` TEXT, `modidate` INTEGER, `datatext` TEXT, `displayname` TEXT, PRIMARY KEY(`templateid`)) ");
                context.execSQL("CREATE INDEX `index_savedtemplate_modidate` ON `savedtemplate`(`modidate`)");
                break;
            case 10:
                context.execSQL("ALTER TABLE sortedfolders  ADD COLUMN folderPassword TEXT");
                // Existing folders get an empty string rather than NULL for folderPassword.
                context.execSQL("UPDATE sortedfolders set folderPassword='' where folderPassword is null");
                break;
            default:
                // Creates the plan table, the per-tool limit table keyed by a TEXT code with
                // cycle, maxlimit, usage and cyclestart columns, and the signature table with an
                // index on originalSignaturePath.
                execAll(context, "CREATE TABLE IF NOT EXISTS `kaagazplusplans` (`code` INTEGER NOT NULL, `name` TEXT NOT NULL, `expiry` INTEGER NOT NULL, `overalllimit` INTEGER NOT NULL, `showads` INTEGER NOT NULL, `itemsperad` INTEGER NOT NULL, `backedupdoccount` INTEGER NOT NULL, PRIMARY KEY(`code`)) ", "CREATE TABLE IF NOT EXISTS `kaagazpdftoolslimit` (`code` TEXT NOT NULL, `cycle` INTEGER NOT NULL, `maxlimit` INTEGER NOT NULL, `usage` INTEGER NOT NULL, `cyclestart` INTEGER NOT NULL, PRIMARY KEY(`code`)) ", "CREATE TABLE IF NOT EXISTS `signaturefile` (`id` INTEGER, `originalSignaturePath` TEXT, `createdate` INTEGER, `modifieddate` INTEGER, `cameraPic` INTEGER, PRIMARY KEY(`id`)) ", "CREATE INDEX `index_signaturefile_originalSignaturePath` ON `signaturefile`(`originalSignaturePath`)");
                break;
        }
    }

    // Runs the statements one after another, in the order given.
    private static void execAll(SupportSQLiteDatabase db, String... statements) {
        // execSQL throws on the first failing statement, so the statements after it in the list
        // are not run.
        for (String sql : statements) {
            db.execSQL(sql);
        }
    }
}
