/*
 * Holds a user's plan: its id, name and expiry, limits and ad spacing, point and document counts,
 * banner and video links, and several flags. Every field is final and is set once by the one
 * constructor, which requires only the name. equals and hashCode compare and hash all fields in
 * one order. isPremium and isExpiringWithin derive plan state from name and expiry, and three
 * getters expose fields under other names.
 */
package app.plan2;

import kotlin.jvm.internal.Intrinsics;
import app.util.MapUtils;

import java.util.Date;
import app.business.CommonUtils;

/**
 * Instances cannot change once built, so their hashCode stays stable while they serve as keys in
 * hash-based collections.
 */
public final class UserPlanRecord {
    public final String backPressBannerUrl;

    public final String blockerAdText;

    public final String blockerAdTitleText;

    public final String blockerAdUrl;

    public final boolean everPremium;

    public final String introVideoBanner;

    public final boolean isVideoIntro;

    public final String docuvoIntroVideoThumbnail;

    public final String docuvoIntroVideoUrl;

    /**
     * Never null after construction. isPremium compares it against "Free" exactly, so any
     * difference in case or spacing makes a plan count as paid.
     */
    public final String name;

    public final String obfuscatedId;

    public final String planImage;

    public final String planImageUrl;

    public final boolean showBottomSheetUserProfile;

    public final long userDurationOnDocuvo;

    public final boolean aiConsent;

    /**
     * Read by isExpiringWithin as milliseconds since the epoch; a negative value makes that method
     * return false for any day count.
     */
    public final long expiry;

    /**
     * The first field equals compares and the seed of hashCode; also returned by getId.
     */
    public final long planId;

    public final boolean recurring;

    public final boolean showAds;

    public final boolean topPlan;

    public final int adStartPos;

    public final int backedUpDocCount;

    public final int itemsPerAd;

    public final int overallLimit;

    public final int totalPoints;

    /**
     * Only name is checked for null; every other String may be null, and equals, hashCode and
     * toString all accept that. The primitive values are stored as given, with no range checks.
     */
    public UserPlanRecord(long planId, String name, long expiry, int overallLimit, boolean showAds, int itemsPerAd, int adStartPos, int backedUpDocCount, boolean topPlan, int totalPoints, long userDurationOnDocuvo, String planImage, String planImageUrl, String blockerAdText, String blockerAdUrl, boolean everPremium, String obfuscatedId, String blockerAdTitleText, boolean recurring, String docuvoIntroVideoUrl, String docuvoIntroVideoThumbnail, String introVideoBanner, boolean isVideoIntro, boolean showBottomSheetUserProfile, String backPressBannerUrl, boolean aiConsent) {
        super();
        // Fails before any field is assigned, so no record can exist with a null name.
        Intrinsics.checkNotNullParameter(name, "name");
        this.planId = planId;
        this.name = name;
        this.expiry = expiry;
        this.overallLimit = overallLimit;
        this.showAds = showAds;
        this.itemsPerAd = itemsPerAd;
        this.adStartPos = adStartPos;
        this.backedUpDocCount = backedUpDocCount;
        this.topPlan = topPlan;
        this.totalPoints = totalPoints;
        this.userDurationOnDocuvo = userDurationOnDocuvo;
        this.planImage = planImage;
        this.planImageUrl = planImageUrl;
        this.blockerAdText = blockerAdText;
        this.blockerAdUrl = blockerAdUrl;
        this.everPremium = everPremium;
        this.obfuscatedId = obfuscatedId;
        this.blockerAdTitleText = blockerAdTitleText;
        this.recurring = recurring;
        this.docuvoIntroVideoUrl = docuvoIntroVideoUrl;
        this.docuvoIntroVideoThumbnail = docuvoIntroVideoThumbnail;
        this.introVideoBanner = introVideoBanner;
        this.isVideoIntro = isVideoIntro;
        this.showBottomSheetUserProfile = showBottomSheetUserProfile;
        this.backPressBannerUrl = backPressBannerUrl;
        this.aiConsent = aiConsent;
    }

    // The error screen's name for planId (SharedCallbacks' support link).
    public final long getId() {
        return planId;
    }

    // The home screen's back-press sheet's names for the intro video's thumbnail and its video URL.
    public final String getMironorIntroVideoThumbnail() {
        return docuvoIntroVideoThumbnail;
    }

    public final String getIntroBannerImage() {
        return docuvoIntroVideoUrl;
    }

    /**
     * Checks every field in constructor order and stops at the first difference. Strings go
     * through Intrinsics.areEqual, which treats two nulls as equal and a null against a non-null
     * as different.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserPlanRecord)) {
            return false;
        }
        UserPlanRecord record = (UserPlanRecord) other;
        if (this.planId != record.planId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, record.name)) {
            return false;
        }
        if (this.expiry != record.expiry) {
            return false;
        }
        if (this.overallLimit != record.overallLimit) {
            return false;
        }
        if (this.showAds != record.showAds) {
            return false;
        }
        if (this.itemsPerAd != record.itemsPerAd) {
            return false;
        }
        if (this.adStartPos != record.adStartPos) {
            return false;
        }
        if (this.backedUpDocCount != record.backedUpDocCount) {
            return false;
        }
        if (this.topPlan != record.topPlan) {
            return false;
        }
        if (this.totalPoints != record.totalPoints) {
            return false;
        }
        if (this.userDurationOnDocuvo != record.userDurationOnDocuvo) {
            return false;
        }
        if (!Intrinsics.areEqual(this.planImage, record.planImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.planImageUrl, record.planImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blockerAdText, record.blockerAdText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blockerAdUrl, record.blockerAdUrl)) {
            return false;
        }
        if (this.everPremium != record.everPremium) {
            return false;
        }
        if (!Intrinsics.areEqual(this.obfuscatedId, record.obfuscatedId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blockerAdTitleText, record.blockerAdTitleText)) {
            return false;
        }
        if (this.recurring != record.recurring) {
            return false;
        }
        if (!Intrinsics.areEqual(this.docuvoIntroVideoUrl, record.docuvoIntroVideoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.docuvoIntroVideoThumbnail, record.docuvoIntroVideoThumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.introVideoBanner, record.introVideoBanner)) {
            return false;
        }
        if (this.isVideoIntro != record.isVideoIntro) {
            return false;
        }
        if (this.showBottomSheetUserProfile != record.showBottomSheetUserProfile) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backPressBannerUrl, record.backPressBannerUrl)) {
            return false;
        }
        return this.aiConsent == record.aiConsent;
    }

    @Override
    public final int hashCode() {
        // Starts from planId and folds in each field in the same order equals uses, so records
        // that are equal always hash alike.
        int hashCode = Long.hashCode(this.planId) * 31;
        hashCode = util.MapUtils.hashStringWithMultiplier(this.name, hashCode, 31);
        hashCode = MapUtils.hashLong(this.expiry, hashCode, 31);
        hashCode = MapUtils.hashInt(this.overallLimit, hashCode, 31);
        hashCode = (hashCode + (this.showAds ? 1 : 0)) * 31;
        hashCode = MapUtils.hashInt(this.itemsPerAd, hashCode, 31);
        hashCode = MapUtils.hashInt(this.adStartPos, hashCode, 31);
        hashCode = MapUtils.hashInt(this.backedUpDocCount, hashCode, 31);
        hashCode = (hashCode + (this.topPlan ? 1 : 0)) * 31;
        hashCode = MapUtils.hashInt(this.totalPoints, hashCode, 31);
        hashCode = MapUtils.hashLong(this.userDurationOnDocuvo, hashCode, 31);
        String str = this.planImage;
        // A null string adds 0 and a boolean adds 1 or 0, each followed by a multiply by 31, with
        // int overflow simply wrapping.
        hashCode = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        str = this.planImageUrl;
        hashCode = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        str = this.blockerAdText;
        hashCode = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        str = this.blockerAdUrl;
        hashCode = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        hashCode = (hashCode + (this.everPremium ? 1 : 0)) * 31;
        str = this.obfuscatedId;
        hashCode = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        str = this.blockerAdTitleText;
        hashCode = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        hashCode = (hashCode + (this.recurring ? 1 : 0)) * 31;
        str = this.docuvoIntroVideoUrl;
        hashCode = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        str = this.docuvoIntroVideoThumbnail;
        hashCode = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        str = this.introVideoBanner;
        hashCode = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        hashCode = (hashCode + (this.isVideoIntro ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.showBottomSheetUserProfile ? 1 : 0)) * 31;
        str = this.backPressBannerUrl;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        // aiConsent is added last, without a trailing multiply.
        return hashCode + (this.aiConsent ? 1 : 0);
    }

    // True when the expiry lies in the future and at most the given number of days away.
    /** Whether the plan is a paid one: every plan but the one named "Free" (as the home screen tells them apart). */
    public final boolean isPremium() {
        // name cannot be null here, and calling equals on the literal would cope even if it were.
        return !"Free".equals(this.name);
    }

    /**
     * Worked case: with expiry 36 hours ahead the difference is 129,600,000 ms, which divides to 1
     * and becomes 2. So days of 2 or more return true and 1 returns false. Even exactly 24 hours
     * ahead counts as 2 days.
     */
    public final boolean isExpiringWithin(int days) {
        long expiry = this.expiry;
        // A negative expiry never counts as expiring. An expiry of 0 or any past time passes this
        // check but fails the before test below.
        if (expiry < 0L) {
            return false;
        }
        // The computed day count is at least 1 for any future expiry, so a days argument of 0 or
        // less always yields false.
        Date date = new Date(expiry);
        // The current time is read once here, so both the before test and the difference use the
        // same instant.
        Date date2 = new Date();
        // 86400000 ms per day; a partial day counts as a whole one.
        return date2.before(date) && (date.getTime() - date2.getTime()) / 86400000 + 1L <= days;
    }

    @Override
    public final String toString() {
        // planId is printed under the code= label and the rest follow in constructor order;
        // nullable strings print as null.
        StringBuilder append = new StringBuilder("UserPlanDB(code=").append(this.planId).append(", name=").append(this.name).append(", expiry=").append(this.expiry).append(", overallLimit=").append(this.overallLimit).append(", showAds=").append(this.showAds).append(", itemsPerAd=").append(this.itemsPerAd).append(", adStartPos=").append(this.adStartPos).append(", backedUpDocCount=").append(this.backedUpDocCount).append(", topPlan=").append(this.topPlan).append(", totalPoints=").append(this.totalPoints).append(", userDurationOnDocuvo=").append(this.userDurationOnDocuvo).append(", planImage=").append(this.planImage).append(", planImageUrl=").append(this.planImageUrl).append(", blockerAdText=").append(this.blockerAdText).append(", blockerAdUrl=").append(this.blockerAdUrl).append(", everPremium=").append(this.everPremium).append(", obfuscatedId=").append(this.obfuscatedId).append(", blockerAdTitleText=").append(this.blockerAdTitleText).append(", recurring=").append(this.recurring).append(", docuvoIntroVideoUrl=").append(this.docuvoIntroVideoUrl).append(", docuvoIntroVideoThumbnail=").append(this.docuvoIntroVideoThumbnail).append(", introVideoBanner=").append(this.introVideoBanner).append(", isVideoIntro=").append(this.isVideoIntro).append(", showBottomSheetUserProfile=").append(this.showBottomSheetUserProfile).append(", backPressBannerUrl=").append(this.backPressBannerUrl).append(", aiConsent=");
        return util.MapUtils.appendAndClose(append, this.aiConsent, ")");
    }
}
