/*
 * Successful load outcome carrying the non-null cache entry that holds the loaded ad.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

public final class AdSuccess extends GetLinkCall {
    public final CacheEntry data;

    public AdSuccess(CacheEntry cacheEntry) {
        super();
        Intrinsics.checkNotNullParameter(cacheEntry, "data");
        this.data = cacheEntry;
    }
}
