package pdftools;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a tool element in the list of tools.
 * */
public final class PdfTool {

    public final String code;
    public final int maxLimit;
    public final int usage;
    public final boolean isPremium;
    public final String displayName;
    public final boolean isPopular;
    public final String description;
    public final int rank;

    /**
     * Mutable and included in equals and hashCode, so changing it while the tool sits in a
     * hash-based set or map leaves it under its old hash.
     */
    public boolean recentlyClicked;

    /**
     * @param code the code of this tool.
     * @param maxLimit the usage limit of this tool.
     * @param usage how many times the tool was used.
     * @param isPremium whether this tool is premium only.
     * @param displayName the name shown for this tool.
     * @param isPopular whether this tool is popular.
     * @param description a short tool description.
     * @param rank the rank of this tool.
     **/
    public PdfTool(
            String code,
            int maxLimit,
            int usage,
            boolean isPremium,
            String displayName,
            boolean isPopular,
            String description,
            int rank) {
        // code and displayName must be non-null; description may be null, and hashCode maps it to
        // 0.
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(displayName, "displayName");

        this.code = code;
        this.maxLimit = maxLimit;
        this.usage = usage;
        this.isPremium = isPremium;
        this.displayName = displayName;
        this.isPopular = isPopular;
        this.description = description;
        this.rank = rank;
        // Every new tool starts as not recently clicked.
        this.recentlyClicked = false;
    }

    @Override
    public boolean equals(Object v) {
        if (this == v) return true;

        if (!(v instanceof PdfTool)) return false;

        PdfTool pdfTool = (PdfTool) v;

        // Two tools are equal only when all nine fields match, recentlyClicked included.
        if (!Intrinsics.areEqual(this.code, pdfTool.code)) return false;

        if (this.maxLimit != pdfTool.maxLimit) return false;

        if (this.usage != pdfTool.usage) return false;

        if (this.isPremium != pdfTool.isPremium) return false;

        if (!Intrinsics.areEqual(this.displayName, pdfTool.displayName)) return false;

        if (this.isPopular != pdfTool.isPopular) return false;

        if (!Intrinsics.areEqual(this.description, pdfTool.description)) return false;

        if (this.rank != pdfTool.rank) return false;

        return this.recentlyClicked == pdfTool.recentlyClicked;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination over the same fields as equals, booleans counting as
        // 1 or 0.
        int result = this.code.hashCode();

        result = 31 * result + this.maxLimit;
        result = 31 * result + this.usage;
        result = 31 * result + (this.isPremium ? 1 : 0);
        result = 31 * result + this.displayName.hashCode();
        result = 31 * result + (this.isPopular ? 1 : 0);
        result = 31 * result + (this.description == null ? 0 : this.description.hashCode());
        result = 31 * result + this.rank;
        result = 31 * result + (this.recentlyClicked ? 1 : 0);

        return result;
    }

    @Override
    public String toString() {
        return "PdfTool(code=" + this.code + ", maxLimit=" + this.maxLimit + ", usage=" + this.usage + ", isPremium=" + this.isPremium + ", displayName=" + this.displayName + ", isPopular=" + this.isPopular + ", description=" + this.description + ", rank=" + this.rank + ", recentlyClicked=" + this.recentlyClicked + ")";
    }

}
