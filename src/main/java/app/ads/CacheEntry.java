/*
 * Immutable record of one loaded ad as AdResponseHandler builds it. It holds the two priorities
 * that the ad-unit cache queues order by, the ad, the time it arrived, its ad unit and placement,
 * and whether the request used header bidding. Equality and hashing cover all seven fields.
 */
package app.ads;

public final class CacheEntry {
    public final double sdkPriority;
    public final double adTypePriority;
    public final AdInfo ad;
    public final long requestTimeMs;
    public final String adUnitId;
    public final String placement;
    public final boolean fromHeaderBiddingSdk;

    /**
     * ad and adUnitId must be non-null, or the checks throw; placement may be null.
     */
    public CacheEntry(double sdkPriority, double adTypePriority, AdInfo ad, long requestTimeMs, String adUnitId, String placement, boolean fromHeaderBiddingSdk) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ad, "ad");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        this.sdkPriority = sdkPriority;
        this.adTypePriority = adTypePriority;
        this.ad = ad;
        this.requestTimeMs = requestTimeMs;
        this.adUnitId = adUnitId;
        this.placement = placement;
        this.fromHeaderBiddingSdk = fromHeaderBiddingSdk;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheEntry)) {
            return false;
        }
        CacheEntry other = (CacheEntry) obj;
        double sdkPriority = other.sdkPriority;
        // Double.compare treats two NaN values as equal and treats 0.0 and -0.0 as different,
        // unlike ==.
        equals = Double.compare(this.sdkPriority, sdkPriority) == 0;
        if (!equals) {
            return false;
        }
        equals = Double.compare(this.adTypePriority, other.adTypePriority) == 0;
        if (!equals) {
            return false;
        }
        equals = kotlin.jvm.internal.Intrinsics.areEqual(this.ad, other.ad);
        if (!equals) {
            return false;
        }
        long requestTime = other.requestTimeMs;
        if (this.requestTimeMs != requestTime) {
            return false;
        }
        String adUnitId = other.adUnitId;
        equals = kotlin.jvm.internal.Intrinsics.areEqual(this.adUnitId, adUnitId);
        if (!equals) {
            return false;
        }
        String placement = other.placement;
        equals = kotlin.jvm.internal.Intrinsics.areEqual(this.placement, placement);
        if (!equals) {
            return false;
        }
        return this.fromHeaderBiddingSdk == other.fromHeaderBiddingSdk;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. A null placement adds 0 in
        // its slot, and the header-bidding flag adds 1 or 0 last.
        int hash = Double.hashCode(this.sdkPriority) * 31;
        hash = (Double.hashCode(this.adTypePriority) + hash) * 31;
        hash = (this.ad.hashCode() + hash) * 31;
        long requestTime = this.requestTimeMs;
        // Long.hashCode folds the high 32 bits into the low ones, so a time of 1000 ms hashes to
        // 1000.
        int hashCode = ((Long.hashCode(requestTime) + hash) * 31 + this.adUnitId.hashCode()) * 31;
        String str = this.placement;
        int result = 0;
        if (null != str) {
            result = str.hashCode();
        }
        hashCode = (hashCode + result) * 31;

        return hashCode + (this.fromHeaderBiddingSdk ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CacheEntry(sdkPriority=");
        sb.append(this.sdkPriority);
        sb.append(", adTypePriority=");
        sb.append(this.adTypePriority);
        sb.append(", ad=");
        sb.append(this.ad);
        // The time prints under the label requestTimeInMs.
        sb.append(", requestTimeInMs=");
        sb.append(this.requestTimeMs);
        sb.append(", adUnitId=");
        sb.append(this.adUnitId);
        sb.append(", placement=");
        sb.append(this.placement);
        sb.append(", fromHeaderBiddingSdk=");
        sb.append(this.fromHeaderBiddingSdk);
        sb.append(')');
        return sb.toString();
    }

}
