/*
 * Handles one finished ad request in a concurrent batch: drops it from the pending list, caches a
 * success under the placement id and forwards it only when index is 0. A failure hands the
 * remaining requests back to runAdRequestsConcurrently.
 */
package app.ads

import com.dorvador.sdk.mediation.Placement

suspend fun placementCoroutine(
    result: GetLinkCall,
    requests: MutableList<kotlinx.coroutines.Deferred<GetLinkCall>>,
    coroutine: kotlinx.coroutines.Deferred<GetLinkCall>,
    placement: Placement,
    index: Int,
    continuation: suspend (GetLinkCall) -> Unit,
    inline: AdManager,
) {
    requests.remove(coroutine)
    if (result is AdSuccess) {
        AdCache.cacheAd(placement.id, result.data as CacheEntry)
        if (index == 0) {
            continuation(result)
        }
    } else {
        inline.runAdRequestsConcurrently(placement, requests, continuation)
    }
}
