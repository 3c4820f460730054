package app.ads

import analytics.events.SessionIdProvider

/**
 * Logs no events and catches nothing; exceptions reach the caller.
 */
internal suspend fun AdManager.AdBackfillContinuation(
    request: AdLoadContext,
    listener: AdListener3
) {
    cancelBackfillAd()

    val c = getAdConfiguration()
    if (c == null) {
        listener.onAdFailedToLoad(AdError2(1, "Config not found"))
        return
    }

    val p = findPlacement(c, request.placementId)
    if (p == null) {
        listener.onAdFailedToLoad(AdError2(2, "Placement not found"))
        return
    }

    // Always a fresh session id and isFirst = false.
    loadAdAsync(SessionIdProvider.generate(), p, listener, request, isFirst = false)
}
