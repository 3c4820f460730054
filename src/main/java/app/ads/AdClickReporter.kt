/*
 * Logs an ad-click analytics event when invoked as a no-argument function, and variant picks only
 * the ad type label: 2 gives interstitial, 3 native custom, and every other value unified. The
 * request id, placement, ad unit and network name come from the stored configuration, and the last
 * event argument is null.
 */
package app.ads

import com.dorvador.sdk.mediation.AdType

class AdClickReporter(private val adManager: AdManager, private val adInfo: MediationAdConfiguration, private val variant: Int) : () -> Unit {
    override fun invoke() {
        when (variant) {
            2 -> {
                adManager.eventTracker.logEvent(adManager.eventLogger.createEvent(adInfo.requestId, AnalyticsEvent.AD_CLICKED, emptyMap(), AdType.INTERSTITIAL.name, adInfo.placement.id, adInfo.adUnitId, adInfo.sdk.name, null))
            }
            3 -> {
                adManager.eventTracker.logEvent(adManager.eventLogger.createEvent(adInfo.requestId, AnalyticsEvent.AD_CLICKED, emptyMap(), AdType.NATIVE_CUSTOM.name, adInfo.placement.id, adInfo.adUnitId, adInfo.sdk.name, null))
            }
            else -> {
                adManager.eventTracker.logEvent(adManager.eventLogger.createEvent(adInfo.requestId, AnalyticsEvent.AD_CLICKED, emptyMap(), AdType.UNIFIED.name, adInfo.placement.id, adInfo.adUnitId, adInfo.sdk.name, null))
            }
        }
    }
}
