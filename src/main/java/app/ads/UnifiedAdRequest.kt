package app.ads

import com.dorvador.sdk.mediation.AdType
import kotlinx.coroutines.suspendCancellableCoroutine
import app.util.MapUtils

/**
 * Ad request wrapper for unified ads exposed as a suspend function.
 * 
 * Logs the adapter request event, then hands the request to the ad callbacks
 * together with a callback that resumes the suspended call.
 */
class UnifiedAdRequest(
    private val timeoutSeconds: Double,
    private val ttlSeconds: Double,
    private val requestBuilder: AdLoadContext,
    private val adSdk: AdManager,
    private val adLoader: AdCallbacks,
    private val requestParams: MediationAdConfiguration
) {
    /**
     * Loads a unified ad asynchronously.
     * 
     * This method suspends until the callback resumes it.
     * Analytics events are logged before the request is initiated.
     */
    suspend fun loadAd() = suspendCancellableCoroutine { continuation ->
        // Log ad request event for analytics
        adSdk.eventTracker.logEvent(
            adSdk.eventLogger.createEvent(
                requestId = requestParams.requestId,
                adEventType = AnalyticsEvent.AD_REQUEST_ADAPTER,
                params = emptyMap(),
                adType = AdType.UNIFIED.name,
                placement = requestParams.placement.id,
                adUnitId = requestParams.adUnitId,
                adapter = requestParams.sdk.name,
                connectedAdapter = requestParams
            )
        )

        // Start ad loading with callback
        adLoader.onAdExpired(
            configuration = requestParams,
            callback = AdResponseCallback(
                continuation = continuation,
                timeoutSeconds = timeoutSeconds,
                ttlSeconds = ttlSeconds,
                requestParams = requestParams,
                requestBuilder = requestBuilder,
                adSdk = adSdk,
                adKind = 5
            )
        )
    }
}
