package app.bridge;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.plan2.PdfLimitRecord;
import app.plan2.UserPlanRecord;

/**
 * Room's update adapter for the DAOs that own one, chosen by kind: 1 a kaagazpdftoolslimit row by
 * code, anything else a kaagazplusplans row by code. Every column is written; the key is bound
 * again last for the WHERE clause.
 */
public final class FeedbackViewModel extends EntityDeletionOrUpdateAdapter {
    public final Object dao;
    public final int kind;

    public FeedbackViewModel(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 1:
                return "UPDATE OR ABORT `kaagazpdftoolslimit` SET `code` = ?,`cycle` = ?,`maxlimit` = ?,`usage` = ?,`cyclestart` = ?,`displayname` = ?,`ispremium` = ?,`category` = ?,`total` = ?,`description` = ?,`ispopular` = ?,`subcategory` = ?,`subcategoryrank` = ?,`rank` = ?,`lastuseddate` = ? WHERE `code` = ?";
            default:
                return "UPDATE OR ABORT `kaagazplusplans` SET `code` = ?,`name` = ?,`expiry` = ?,`overalllimit` = ?,`showads` = ?,`itemsperad` = ?,`adstartpos` = ?,`backedupdoccount` = ?,`topplan` = ?,`totalPoints` = ?,`userDurationOnMironor` = ?,`planImage` = ?,`planImageUrl` = ?,`blockerAdText` = ?,`blockerAdUrl` = ?,`everPremium` = ?,`obfuscatedId` = ?,`titleText` = ?,`recurring` = ?,`mironorIntroVideoUrl` = ?,`mironorIntroVideoThumbnail` = ?,`introVideoBanner` = ?,`isVideoIntro` = ?,`showBottomSheetUserProfile` = ?,`backPressBannerUrl` = ?,`aiconsent` = ? WHERE `code` = ?";
        }
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 1: {
                PdfLimitRecord limit = (PdfLimitRecord) entity;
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
                bindString(statement, 16, limit.code);
                break;
            }
            default: {
                UserPlanRecord plan = (UserPlanRecord) entity;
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
                statement.bindLong(11, plan.userDurationOnDocuvo);
                bindString(statement, 12, plan.planImage);
                bindString(statement, 13, plan.planImageUrl);
                bindString(statement, 14, plan.blockerAdText);
                bindString(statement, 15, plan.blockerAdUrl);
                statement.bindLong(16, plan.everPremium ? 1L : 0L);
                bindString(statement, 17, plan.obfuscatedId);
                bindString(statement, 18, plan.blockerAdTitleText);
                statement.bindLong(19, plan.recurring ? 1L : 0L);
                bindString(statement, 20, plan.docuvoIntroVideoUrl);
                bindString(statement, 21, plan.docuvoIntroVideoThumbnail);
                bindString(statement, 22, plan.introVideoBanner);
                statement.bindLong(23, plan.isVideoIntro ? 1L : 0L);
                statement.bindLong(24, plan.showBottomSheetUserProfile ? 1L : 0L);
                bindString(statement, 25, plan.backPressBannerUrl);
                statement.bindLong(26, plan.aiConsent ? 1L : 0L);
                statement.bindLong(27, plan.planId);
                break;
            }
        }
    }

    private static void bindString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
