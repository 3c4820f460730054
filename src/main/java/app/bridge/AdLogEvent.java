/*
 * Holds one Room insert adapter for several tables, chosen by kind. createQuery and bind both
 * switch on the same kind, so each table's SQL and its bindings stay paired. bind casts the entity
 * to that table's record type and fills the placeholders from 1 upward. The static helpers
 * bindLimit, bindPlan and bindString are package-level, so the update adapter reuses them and
 * binds the same columns in the same order.
 */
package app.bridge;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.plan2.PdfLimitRecord;
import app.plan2.UserPlanRecord;
import mironor.scanner.docs.core.data.entities.FolderTag;
import mironor.scanner.docs.core.data.entities.SortedFiles;
import mironor.scanner.docs.core.data.entities.SignatureFile;
import mironor.scanner.docs.core.data.entities.SortedTags;

/**
 * Room's insert adapter for the DAOs that own one, chosen by kind: 8 kaagazpdftoolslimit,
 * 9 kaagazplusplans (ignored when the code is there: insert then returns -1), 10 sortedfiles,
 * 11 foldertags, 12 signaturefile, 13 sortedtags. Bind indexes follow the column order of the
 * INSERT. Booleans are stored as 1 or 0, dates as epoch milliseconds.
 */
public final class AdLogEvent extends EntityInsertionAdapter {
    public final Object dao;
    /**
     * Fixed at construction and read by both switches; kind 11 and any value not listed fall to
     * the foldertags default in both.
     */
    public final int kind;

    public AdLogEvent(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    /**
     * Each column list has as many placeholders as columns: 15, 26, 9, 5, 5 and 3 in the order
     * below. A column added to the SQL needs a bind at the matching index.
     */
    @Override
    public String createQuery() {
        switch (kind) {
            case 8:
                return "INSERT OR ABORT INTO `kaagazpdftoolslimit` (`code`,`cycle`,`maxlimit`,`usage`,`cyclestart`,`displayname`,`ispremium`,`category`,`total`,`description`,`ispopular`,`subcategory`,`subcategoryrank`,`rank`,`lastuseddate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 9:
                return "INSERT OR IGNORE INTO `kaagazplusplans` (`code`,`name`,`expiry`,`overalllimit`,`showads`,`itemsperad`,`adstartpos`,`backedupdoccount`,`topplan`,`totalPoints`,`userDurationOnMironor`,`planImage`,`planImageUrl`,`blockerAdText`,`blockerAdUrl`,`everPremium`,`obfuscatedId`,`titleText`,`recurring`,`mironorIntroVideoUrl`,`mironorIntroVideoThumbnail`,`introVideoBanner`,`isVideoIntro`,`showBottomSheetUserProfile`,`backPressBannerUrl`,`aiconsent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 10:
                return "INSERT OR ABORT INTO `sortedfiles` (`filesid`,`filesfolderid`,`filesname`,`filescreatedate`,`filessequence`,`filebackupname`,`fileisbackedup`,`isindexed`,`ocrbackup`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 12:
                return "INSERT OR ABORT INTO `signaturefile` (`id`,`originalSignaturePath`,`createdate`,`modifieddate`,`cameraPic`) VALUES (?,?,?,?,?)";
            case 13:
                return "INSERT OR ABORT INTO `sortedtags` (`tagid`,`tagfolder`,`tagname`,`tagparentid`,`lastmodidate`) VALUES (?,?,?,?,?)";
            // OR ABORT fails the statement on a constraint conflict, unlike the plans table's OR
            // IGNORE.
            default:
                return "INSERT OR ABORT INTO `foldertags` (`foldertagid`,`folderid`,`tagid`) VALUES (?,?,?)";
        }
    }

    /**
     * An entity of the wrong type for the kind fails the cast with a ClassCastException before
     * anything is bound.
     */
    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 8: {
                bindLimit(statement, (PdfLimitRecord) entity);
                break;
            }
            case 9: {
                bindPlan(statement, (UserPlanRecord) entity);
                break;
            }
            case 10: {
                SortedFiles file = (SortedFiles) entity;
                bindLong(statement, 1, file.getId());
                bindLong(statement, 2, file.getFolderId());
                bindString(statement, 3, file.getName());
                // A null date becomes SQL NULL; a date 1.5 seconds after the epoch binds as 1500.
                bindLong(statement, 4, file.getCreateDate() == null ? null : file.getCreateDate().getTime());
                // The sequence is widened to a long; null stays NULL.
                bindLong(statement, 5, file.getSequence() == null ? null : file.getSequence().longValue());
                bindString(statement, 6, file.getBackupName());
                // The three flags are bound directly as 1 or 0 and are never NULL.
                statement.bindLong(7, file.isBackedUp() ? 1L : 0L);
                statement.bindLong(8, file.isIndexed() ? 1L : 0L);
                statement.bindLong(9, file.getOcrBackup() ? 1L : 0L);
                break;
            }
            case 12: {
                SignatureFile signature = (SignatureFile) entity;
                bindLong(statement, 1, signature.getId());
                bindString(statement, 2, signature.getOriginalSignaturePath());
                bindLong(statement, 3, signature.getCreatedate() == null ? null : signature.getCreatedate().getTime());
                bindLong(statement, 4, signature.getModifieddate() == null ? null : signature.getModifieddate().getTime());
                // Passed through the boxed helper, so a null value binds NULL.
                bindLong(statement, 5, signature.getCameraPic());
                break;
            }
            case 13: {
                SortedTags tag = (SortedTags) entity;
                bindLong(statement, 1, tag.getId());
                // A three-way column: null binds NULL, true binds 1 and false binds 0.
                bindLong(statement, 2, tag.getFolder() == null ? null : (tag.getFolder() ? 1L : 0L));
                bindString(statement, 3, tag.getName());
                bindLong(statement, 4, tag.getParentId());
                bindLong(statement, 5, tag.getFolderLastModiDate());
                break;
            }
            default: {
                FolderTag folderTag = (FolderTag) entity;
                bindLong(statement, 1, folderTag.getId());
                bindLong(statement, 2, folderTag.getFolderId());
                bindLong(statement, 3, folderTag.getTagid());
                break;
            }
        }
    }

    /** The columns of a kaagazpdftoolslimit row, in the order of both the INSERT and the UPDATE. */
    static void bindLimit(SupportSQLiteStatement statement, PdfLimitRecord limit) {
        // Only code and the text columns can become NULL here; every numeric and flag field goes
        // straight to bindLong.
        bindString(statement, 1, limit.code);
        statement.bindLong(2, limit.cycle);
        statement.bindLong(3, limit.maxLimit);
        statement.bindLong(4, limit.usage);
        statement.bindLong(5, limit.cycleStart);
        bindString(statement, 6, limit.displayName);
        statement.bindLong(7, limit.isPremium ? 1L : 0L);
        bindString(statement, 8, limit.category);
        statement.bindLong(9, limit.total);
        bindString(statement, 10, limit.description);
        statement.bindLong(11, limit.isPopular ? 1L : 0L);
        bindString(statement, 12, limit.subCategory);
        statement.bindLong(13, limit.subCategoryRank);
        statement.bindLong(14, limit.rank);
        statement.bindLong(15, limit.lastUsedDate);
    }

    /** The columns of a kaagazplusplans row, in the order of both the INSERT and the UPDATE. */
    static void bindPlan(SupportSQLiteStatement statement, UserPlanRecord plan) {
        // The record's planId fills the code column, which is the key the update adapter matches
        // on.
        statement.bindLong(1, plan.planId);
        bindString(statement, 2, plan.name);
        statement.bindLong(3, plan.expiry);
        statement.bindLong(4, plan.overallLimit);
        statement.bindLong(5, plan.showAds ? 1L : 0L);
        statement.bindLong(6, plan.itemsPerAd);
        statement.bindLong(7, plan.adStartPos);
        statement.bindLong(8, plan.backedUpDocCount);
        statement.bindLong(9, plan.topPlan ? 1L : 0L);
        statement.bindLong(10, plan.totalPoints);
        // The field userDurationOnDocuvo fills the column userDurationOnMironor.
        statement.bindLong(11, plan.userDurationOnDocuvo);
        bindString(statement, 12, plan.planImage);
        bindString(statement, 13, plan.planImageUrl);
        bindString(statement, 14, plan.blockerAdText);
        bindString(statement, 15, plan.blockerAdUrl);
        statement.bindLong(16, plan.everPremium ? 1L : 0L);
        bindString(statement, 17, plan.obfuscatedId);
        // The field blockerAdTitleText fills the column titleText.
        bindString(statement, 18, plan.blockerAdTitleText);
        statement.bindLong(19, plan.recurring ? 1L : 0L);
        // The two docuvo fields fill the mironorIntroVideoUrl and mironorIntroVideoThumbnail
        // columns.
        bindString(statement, 20, plan.docuvoIntroVideoUrl);
        bindString(statement, 21, plan.docuvoIntroVideoThumbnail);
        bindString(statement, 22, plan.introVideoBanner);
        statement.bindLong(23, plan.isVideoIntro ? 1L : 0L);
        statement.bindLong(24, plan.showBottomSheetUserProfile ? 1L : 0L);
        bindString(statement, 25, plan.backPressBannerUrl);
        statement.bindLong(26, plan.aiConsent ? 1L : 0L);
    }

    /**
     * A null value is bound as SQL NULL and is not passed on to bindString.
     */
    static void bindString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * Takes a boxed Long so that nullable columns and plain ids share one path; a null value binds
     * NULL.
     */
    private static void bindLong(SupportSQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }
}
