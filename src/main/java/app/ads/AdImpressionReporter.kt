/*
 * Runs as a no-argument callback when an ad impression occurs. Each branch first has AdManager
 * trigger backfill for the stored load context, then logs an impression event through the
 * manager's logger and tracker. Variant selects only the ad type label: 0 gives interstitial, 1
 * native, 2 native custom, and anything else unified. In every branch backfill is triggered before
 * the event is logged.
 */
package app.ads

import com.dorvador.sdk.mediation.AdType

class AdImpressionReporter(private val adManager: AdManager, private val requestParams: AdLoadContext, private val adInfo: MediationAdConfiguration, private val variant: Int) : () -> Unit {
    override fun invoke() {
        // The event carries the configuration's request id, placement, ad unit and network name,
        // with null as the last argument.
        when (variant) {
            0 -> {
                AdManager.triggerBackfillOnImpression(adManager, requestParams)
                adManager.eventTracker.logEvent(adManager.eventLogger.createEvent(adInfo.requestId, AnalyticsEvent.AD_IMPRESSION, emptyMap(), AdType.INTERSTITIAL.name, adInfo.placement.id, adInfo.adUnitId, adInfo.sdk.name, null))
            }
            1 -> {
                AdManager.triggerBackfillOnImpression(adManager, requestParams)
                adManager.eventTracker.logEvent(adManager.eventLogger.createEvent(adInfo.requestId, AnalyticsEvent.AD_IMPRESSION, emptyMap(), AdType.NATIVE.name, adInfo.placement.id, adInfo.adUnitId, adInfo.sdk.name, null))
            }
            2 -> {
                AdManager.triggerBackfillOnImpression(adManager, requestParams)
                adManager.eventTracker.logEvent(adManager.eventLogger.createEvent(adInfo.requestId, AnalyticsEvent.AD_IMPRESSION, emptyMap(), AdType.NATIVE_CUSTOM.name, adInfo.placement.id, adInfo.adUnitId, adInfo.sdk.name, null))
            }
            else -> {
                AdManager.triggerBackfillOnImpression(adManager, requestParams)
                adManager.eventTracker.logEvent(adManager.eventLogger.createEvent(adInfo.requestId, AnalyticsEvent.AD_IMPRESSION, emptyMap(), AdType.UNIFIED.name, adInfo.placement.id, adInfo.adUnitId, adInfo.sdk.name, null))
            }
        }
    }
}
