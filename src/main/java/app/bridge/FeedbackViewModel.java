/*
 * Holds Room update adapters for two tables, chosen by kind. bind first fills the SET columns by
 * reusing the insert adapter's column binders, so the SET order must match the INSERT order. It
 * then binds the row's key once more at the last placeholder for the WHERE clause.
 */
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
    /**
     * Kind 1 selects the limits table; every other value selects the plans table, in both
     * createQuery and bind.
     */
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
                // Has 16 placeholders: 15 SET columns, then the WHERE code.
                return "UPDATE OR ABORT `kaagazpdftoolslimit` SET `code` = ?,`cycle` = ?,`maxlimit` = ?,`usage` = ?,`cyclestart` = ?,`displayname` = ?,`ispremium` = ?,`category` = ?,`total` = ?,`description` = ?,`ispopular` = ?,`subcategory` = ?,`subcategoryrank` = ?,`rank` = ?,`lastuseddate` = ? WHERE `code` = ?";
            default:
                // Has 27 placeholders: 26 SET columns, then the WHERE code.
                return "UPDATE OR ABORT `kaagazplusplans` SET `code` = ?,`name` = ?,`expiry` = ?,`overalllimit` = ?,`showads` = ?,`itemsperad` = ?,`adstartpos` = ?,`backedupdoccount` = ?,`topplan` = ?,`totalPoints` = ?,`userDurationOnMironor` = ?,`planImage` = ?,`planImageUrl` = ?,`blockerAdText` = ?,`blockerAdUrl` = ?,`everPremium` = ?,`obfuscatedId` = ?,`titleText` = ?,`recurring` = ?,`mironorIntroVideoUrl` = ?,`mironorIntroVideoThumbnail` = ?,`introVideoBanner` = ?,`isVideoIntro` = ?,`showBottomSheetUserProfile` = ?,`backPressBannerUrl` = ?,`aiconsent` = ? WHERE `code` = ?";
        }
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 1: {
                PdfLimitRecord limit = (PdfLimitRecord) entity;
                AdLogEvent.bindLimit(statement, limit);
                // The WHERE clause uses the entity's current code, so an entity whose code has no
                // row updates zero rows.
                AdLogEvent.bindString(statement, 16, limit.code);
                break;
            }
            default: {
                UserPlanRecord plan = (UserPlanRecord) entity;
                AdLogEvent.bindPlan(statement, plan);
                // Binds planId again, the same value bindPlan wrote to code at index 1.
                statement.bindLong(27, plan.planId);
                break;
            }
        }
    }
}
