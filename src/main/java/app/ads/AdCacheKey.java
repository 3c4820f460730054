/*
 * Immutable key made of ad unit, placement and SDK strings, with equality and hashing over all
 * three fields so it can key hash maps.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

public final class AdCacheKey {
    public final String adUnitId;
    public final String placementId;
    public final String sdk;

    /**
     * Intrinsics throws on a null for any of the three arguments before any field is assigned.
     */
    public AdCacheKey(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "adUnitId");
        Intrinsics.checkNotNullParameter(str2, "placementId");
        Intrinsics.checkNotNullParameter(str3, "sdk");
        this.adUnitId = str;
        this.placementId = str2;
        this.sdk = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdCacheKey)) {
            return false;
        }
        AdCacheKey adCacheKey = (AdCacheKey) obj;
        if (!Intrinsics.areEqual(this.adUnitId, adCacheKey.adUnitId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.placementId, adCacheKey.placementId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sdk, adCacheKey.sdk)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (adUnitId*31 + placementId)*31 + sdk, which matches equals comparing all three
        // fields; int overflow simply wraps.
        return this.sdk.hashCode() + (this.adUnitId.hashCode() * 31 + this.placementId.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // The printed prefix is AdCacheMap, so anything reading this text must expect that prefix
        // rather than the class name.
        StringBuilder sb2 = new StringBuilder("AdCacheMap(adUnitId=");
        sb2.append(this.adUnitId);
        sb2.append(", placementId=");
        sb2.append(this.placementId);
        sb2.append(", sdk=");
        return sb2.append(this.sdk).append(')').toString();
    }
}
