/*
 * Suspends the caller while an app-open ad loads. It logs an adapter-request event, then hands the
 * configuration to the callbacks with an AdResponseCallback holding the continuation, bid and
 * floor prices, load context and mode 0. load() returns whatever that continuation is resumed
 * with.
 */
package app.ads

import com.dorvador.sdk.mediation.AdType
import kotlinx.coroutines.suspendCancellableCoroutine

class AppOpenLoader(private val adManager: AdManager, private val adInfo: MediationAdConfiguration, private val loader: AdCallbacks, private val bidPrice: Double, private val floorPrice: Double, private val requestParams: AdLoadContext) {
    public suspend fun load(): Any? {
        return suspendCancellableCoroutine { continuation ->
            adManager.eventTracker.logEvent(adManager.eventLogger.createEvent(adInfo.requestId, AnalyticsEvent.AD_REQUEST_ADAPTER, emptyMap(), AdType.APP_OPEN.name, adInfo.placement.id, adInfo.adUnitId, adInfo.sdk.name, adInfo))
            loader.onAdOpened(adInfo, AdResponseCallback(continuation, bidPrice, floorPrice, adInfo, requestParams, adManager, 0))
        }
    }
}
