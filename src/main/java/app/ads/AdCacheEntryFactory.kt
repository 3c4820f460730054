/*
 * Each call returns a new AdCacheEntry whose ad and nativeAd are null.
 */
package app.ads

object AdCacheEntryFactory : () -> AdCacheEntry {
    override fun invoke(): AdCacheEntry =
        AdCacheEntry().apply {
            ad = null
            nativeAd = null
        }
}
