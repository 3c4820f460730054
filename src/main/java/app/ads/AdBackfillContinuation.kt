/*
 * Loads a backfill ad for a request: clears any pending backfill, fails with code 1 or 2 when the
 * configuration or placement is missing, and otherwise loads with isFirst false.
 */
package app.ads

import analytics.events.SessionIdProvider

internal suspend fun AdManager.AdBackfillContinuation(
    request: AdLoadContext,
    listener: MediationAdListener
) {
    cancelBackfillAd()

    val c = getAdConfiguration()
    if (c == null) {
        listener.onAdFailedToLoad(MediationAdError(1, "Config not found"))
        return
    }

    val p = findPlacement(c, request.placementId)
    if (p == null) {
        listener.onAdFailedToLoad(MediationAdError(2, "Placement not found"))
        return
    }

    // The session id is newly generated here, not carried over from any earlier load.
    loadAdAsync(SessionIdProvider.generate(), p, listener, request, isFirst = false)
}
