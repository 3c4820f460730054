/*
 * Starts an ad load for a placement. It first cancels any pending backfill and waits for a running
 * backfill job, then resolves the configuration and placement, and either serves the placement
 * from cache or requests a new ad. Both branches below run the same steps. When the configuration
 * sets loadAdSequential, those steps run under a mutex so that loads on this manager do not
 * overlap. Each attempt logs an AD_OPPORTUNITY event first, and every failure is reported to the
 * listener along with an analytics event.
 */
package app.ads

import analytics.events.SessionIdProvider
import kotlinx.coroutines.sync.withLock

internal suspend fun AdManager.AdLoadContinuation(
    request: AdLoadContext,
    listener: MediationAdListener
) {
    cancelBackfillAd()
    // Let a running backfill request finish before a new load starts
    val t = backfillJob
    // Only an active job is joined; a null or already completed job lets the load continue at
    // once.
    if (t != null && t.isActive) t.join()
    val sh = getAdConfiguration()
    // A missing configuration or config counts as false and takes the unlocked branch; the
    // configuration is read again inside each branch, and its null case is handled there.
    if (sh?.config?.loadAdSequential ?: false) {
        // Sequential loading: only one load runs at a time
        val mutex = unusedLazyOne.value
        // withLock suspends until the mutex is free and releases it when the block ends, so a
        // failure that runCatching has caught still leaves the lock released.
        mutex.withLock {
            runCatching {
                val sessionId = SessionIdProvider.generate()
                // The opportunity event is logged before any check, so it is recorded even when
                // the attempt then fails; the shared sessionId links it to the request events
                // below.
                eventTracker.logEvent(eventLogger.createEvent(sessionId, AnalyticsEvent.AD_OPPORTUNITY, buildMap<String, String> { }, "", request.placementId, "", "", null))
                val c = getAdConfiguration()
                if (c == null) {
                    listener.onAdFailedToLoad(MediationAdError(1, "Config not found"))
                    // errorLog repeats the listener error code; for example, a missing
                    // configuration gives code 1 and errorLog "1".
                    eventTracker.logEvent(eventLogger.createEvent(sessionId, AnalyticsEvent.AD_REQUEST, buildMap { put("errorLog", "1") }, "", request.placementId, "", "", null))
                } else {
                    val p = findPlacement(c, request.placementId)
                    if (p == null) {
                        listener.onAdFailedToLoad(MediationAdError(2, "Placement not found"))
                        eventTracker.logEvent(eventLogger.createEvent(sessionId, AnalyticsEvent.AD_REQUEST, buildMap { put("errorLog", "2") }, "", request.placementId, "", "", null))
                    } else {
                        // A cached placement is served through loadAdAsync with isFirst true,
                        // while the backfill path passes false.
                        if (isPlacementCached(p)) {
                            loadAdAsync(sessionId, p, listener, request, true)
                            // A backfill is requested right after serving from cache only when
                            // backfill on impression is disabled.
                            if (!c.config.enableBackfillAdRequestOnAdImpression) {
                                requestBackfillAd(request)
                            }
                        } else {
                            // Only the uncached path logs an AD_REQUEST without errorLog;
                            // requestAd then receives this manager, the listener and the same
                            // session id.
                            eventTracker.logEvent(eventLogger.createEvent(sessionId, AnalyticsEvent.AD_REQUEST, buildMap<String, String> { }, "", request.placementId, "", "", null))
                            requestAd(request, this, listener, p, sessionId)
                        }
                    }
                }
            }.onFailure { e ->
                if (e.message == "Unsupported ad type") {
                    // Only a message that exactly equals "Unsupported ad type" maps to code 3; any
                    // other exception, including one with a null message, gives code 6.
                    listener.onAdFailedToLoad(MediationAdError(3, "No Fill"))
                } else {
                    listener.onAdFailedToLoad(MediationAdError(6, "Internal SDK Error"))
                }
                // The block's sessionId is out of scope here, so the exception event gets a new
                // id; a null message is logged as the text "null".
                eventTracker.logEvent(eventLogger.createEvent(SessionIdProvider.generate(), AnalyticsEvent.EXCEPTION, buildMap { put("message", e.message.toString()) }, "", request.placementId, "", "", null))
            }
        }
    } else {
        // These are the same steps as the sequential branch but without the lock, so concurrent
        // calls are not serialised here.
        runCatching {
            val sessionId = SessionIdProvider.generate()
            eventTracker.logEvent(eventLogger.createEvent(sessionId, AnalyticsEvent.AD_OPPORTUNITY, buildMap<String, String> { }, "", request.placementId, "", "", null))
            val c = getAdConfiguration()
            if (c == null) {
                listener.onAdFailedToLoad(MediationAdError(1, "Config not found"))
                eventTracker.logEvent(eventLogger.createEvent(sessionId, AnalyticsEvent.AD_REQUEST, buildMap { put("errorLog", "1") }, "", request.placementId, "", "", null))
            } else {
                val p = findPlacement(c, request.placementId)
                if (p == null) {
                    listener.onAdFailedToLoad(MediationAdError(2, "Placement not found"))
                    eventTracker.logEvent(eventLogger.createEvent(sessionId, AnalyticsEvent.AD_REQUEST, buildMap { put("errorLog", "2") }, "", request.placementId, "", "", null))
                } else {
                    if (isPlacementCached(p)) {
                        loadAdAsync(sessionId, p, listener, request, true)
                        if (!c.config.enableBackfillAdRequestOnAdImpression) {
                            requestBackfillAd(request)
                        }
                    } else {
                        eventTracker.logEvent(eventLogger.createEvent(sessionId, AnalyticsEvent.AD_REQUEST, buildMap<String, String> { }, "", request.placementId, "", "", null))
                        // As in the locked branch, AD_REQUEST is logged before requestAd, so it is
                        // recorded even if requestAd throws.
                        requestAd(request, this, listener, p, sessionId)
                    }
                }
            }
        }.onFailure { e ->
            if (e.message == "Unsupported ad type") {
                listener.onAdFailedToLoad(MediationAdError(3, "No Fill"))
            } else {
                listener.onAdFailedToLoad(MediationAdError(6, "Internal SDK Error"))
            }
            // As in the locked branch, the exception event carries a freshly generated session id.
            eventTracker.logEvent(eventLogger.createEvent(SessionIdProvider.generate(), AnalyticsEvent.EXCEPTION, buildMap { put("message", e.message.toString()) }, "", request.placementId, "", "", null))
        }
    }
}
