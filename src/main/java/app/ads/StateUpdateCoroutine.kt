/*
 * Runs backfillAd while holding the lock from unusedLazyTwo, and unlocks in finally even if
 * backfillAd throws.
 */
package app.ads

suspend fun stateUpdateCoroutine(adManager: AdManager, adCache: AdLoadContext) {
    val stateUpdate = adManager.unusedLazyTwo.value
    stateUpdate.lock()
    try {
        adManager.backfillAd(adCache)
    } finally {
        stateUpdate.unlock(null)
    }
}
