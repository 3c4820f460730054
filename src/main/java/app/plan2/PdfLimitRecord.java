/*
 * Holds one usage-limit entry for a code: its cycle, maximum, current usage, cycle start, display
 * data and ranks. One constructor fills defaults from a bitmask and stamps the current time. The
 * other takes every value and checks the three required strings. equals and hashCode cover every
 * field, including the three that stay mutable, and toString lists them all.
 */
package app.plan2;

import kotlin.jvm.internal.Intrinsics;
import app.util.MapUtils;
import app.business.CommonUtils;

public final class PdfLimitRecord {
    public final String category;

    public final String code;

    public final String description;

    public final String displayName;

    public final boolean isPopular;

    public final boolean isPremium;

    /**
     * Set from System.currentTimeMillis() by the mask constructor, so two records built that way a
     * moment apart are not equal.
     */
    public final long lastUsedDate;

    public final int maxLimit;

    public final int rank;

    /**
     * Mutable, like total and usage. All three feed equals and hashCode, so changing one while the
     * record is a key in a hash-based set or map leaves it in the wrong bucket.
     */
    public long cycleStart;

    public final int cycle;

    public final String subCategory;

    public final int subCategoryRank;

    public int total;

    public long usage;

    /**
     * For example, mask 0x300 sets total to 0 and description to null but keeps isPopular,
     * subCategory and both ranks as passed, while mask 0x3F00 resets all six. Bits below 0x100
     * change nothing. Here lastUsedDate is always taken from the clock, never from an argument.
     */
    public PdfLimitRecord(String code, int cycle, int maxLimit, long usage, long cycleStart, String displayName, boolean isPremium, String category, int total, String description, boolean isPopular, String subCategory, int subCategoryRank, int rank, int mask) {
        // Bits set in mask replace the matching trailing arguments with their defaults.
        this(code, cycle, maxLimit, usage, cycleStart, displayName, isPremium, category,
                (mask & 0x100) != 0 ? 0 : total,
                (mask & 0x200) != 0 ? null : description,
                (mask & 0x400) != 0 ? false : isPopular,
                (mask & 0x800) != 0 ? null : subCategory,
                (mask & 0x1000) != 0 ? -1 : subCategoryRank,
                (mask & 0x2000) != 0 ? -1 : rank,
                System.currentTimeMillis());
    }

    /**
     * Rejects a null code, displayName or category with an exception before any field is set.
     * description and subCategory may be null, and the rank fields take whatever is passed,
     * including -1.
     */
    public PdfLimitRecord(String code, int cycle, int maxLimit, long usage, long cycleStart, String displayName, boolean isPremium, String category, int total, String description, boolean isPopular, String subCategory, int subCategoryRank, int rank, long lastUsedDate) {
        super();
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(category, "category");
        this.code = code;
        this.cycle = cycle;
        this.maxLimit = maxLimit;
        this.usage = usage;
        this.cycleStart = cycleStart;
        this.displayName = displayName;
        this.isPremium = isPremium;
        this.category = category;
        this.total = total;
        this.description = description;
        this.isPopular = isPopular;
        this.subCategory = subCategory;
        this.subCategoryRank = subCategoryRank;
        this.rank = rank;
        this.lastUsedDate = lastUsedDate;
    }

    /**
     * Compares every field, strings via Intrinsics.areEqual so two nulls count as equal, and
     * returns on the first difference, checking code first.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PdfLimitRecord)) {
            return false;
        }
        PdfLimitRecord record = (PdfLimitRecord) other;
        if (!Intrinsics.areEqual(this.code, record.code)) {
            return false;
        }
        if (this.cycle != record.cycle) {
            return false;
        }
        if (this.maxLimit != record.maxLimit) {
            return false;
        }
        if (this.usage != record.usage) {
            return false;
        }
        if (this.cycleStart != record.cycleStart) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, record.displayName)) {
            return false;
        }
        if (this.isPremium != record.isPremium) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, record.category)) {
            return false;
        }
        if (this.total != record.total) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, record.description)) {
            return false;
        }
        if (this.isPopular != record.isPopular) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subCategory, record.subCategory)) {
            return false;
        }
        if (this.subCategoryRank != record.subCategoryRank) {
            return false;
        }
        if (this.rank != record.rank) {
            return false;
        }
        return this.lastUsedDate == record.lastUsedDate;
    }

    @Override
    public final int hashCode() {
        // code is never null after the constructor's check, so it is hashed directly; the nullable
        // strings below fall back to 0.
        int hashCode = this.code.hashCode() * 31;
        hashCode = MapUtils.hashInt(this.cycle, hashCode, 31);
        hashCode = MapUtils.hashInt(this.maxLimit, hashCode, 31);
        hashCode = MapUtils.hashLong(this.usage, hashCode, 31);
        hashCode = MapUtils.hashLong(this.cycleStart, hashCode, 31);
        hashCode = util.MapUtils.hashStringWithMultiplier(this.displayName, hashCode, 31);
        // Booleans add 1 or 0 before the multiply by 31, as the inline string steps do.
        hashCode = (hashCode + (this.isPremium ? 1 : 0)) * 31;
        hashCode = util.MapUtils.hashStringWithMultiplier(this.category, hashCode, 31);
        hashCode = MapUtils.hashInt(this.total, hashCode, 31);
        String str = this.description;
        hashCode = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        hashCode = (hashCode + (this.isPopular ? 1 : 0)) * 31;
        String str2 = this.subCategory;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        hashCode = MapUtils.hashInt(this.subCategoryRank, hashCode, 31);
        hashCode = MapUtils.hashInt(this.rank, hashCode, 31);
        // lastUsedDate goes in last and is added without a further multiply by 31. The fields are
        // folded in the same order equals compares them.
        return Long.hashCode(this.lastUsedDate) + hashCode;
    }

    @Override
    public final String toString() {
        // Prints the fields in constructor order under the PdfLimitDB label, with nulls written as
        // the text null.
        StringBuilder append = new StringBuilder("PdfLimitDB(code=").append(this.code).append(", cycle=").append(this.cycle).append(", maxLimit=").append(this.maxLimit).append(", usage=").append(this.usage).append(", cycleStart=").append(this.cycleStart).append(", displayName=").append(this.displayName).append(", isPremium=").append(this.isPremium).append(", category=").append(this.category).append(", total=").append(this.total).append(", description=").append(this.description).append(", isPopular=").append(this.isPopular).append(", subCategory=").append(this.subCategory);
        append = append.append(", subCategoryRank=").append(this.subCategoryRank).append(", rank=").append(this.rank).append(", lastUsedDate=");
        return app.util.MapUtils.concatBuilder(append, String.valueOf(this.lastUsedDate), ")");
    }
}
