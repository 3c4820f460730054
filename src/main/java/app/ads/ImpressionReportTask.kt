/*
 * Handles an ad impression in two steps. It first asks the manager to preload ads for the
 * impression record and to trigger backfill for the load result. It then logs one AD_IMPRESSION
 * event. The integer type code picks the ad class that the ad is cast to. Every branch passes the
 * caller-supplied params unchanged, along with the placement id, placement, ad unit id and SDK
 * name.
 */
package app.ads

import adapters.GamCustomFormatAd
import com.dorvador.sdk.mediation.Placement

/**
 * Runs the impression follow-ups on [adManager] and reports an ad impression event for [ad];
 * [type] selects which kind of ad it is.
 */
internal class ImpressionReportTask(
    private val adManager: AdManager,
    private val impressionRecord: AdCacheKey,
    private val loadResult: AdLoadContext,
    private val placementId: String,
    private val params: Map<String, Any?>,
    private val ad: AdInfo,
    private val placement: Placement,
    private val info: CacheEntry,
    private val type: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // Every branch runs preload and then backfill before the cast. A code that does not match
        // the ad's class still triggers both, but throws ClassCastException before logging.
        when (type) {
            0 -> {
                adManager.preloadAdsOnInit(impressionRecord)
                AdManager.triggerBackfillOnImpression(adManager, loadResult)
                val fullscreenAd = ad as FullscreenAd
                adManager.eventTracker.logEvent(adManager.eventLogger.createEvent(placementId, AnalyticsEvent.AD_IMPRESSION, params,
                    fullscreenAd.adType.name, placement.id, info.adUnitId, fullscreenAd.sdk.name, null))
            }
            1 -> {
                adManager.preloadAdsOnInit(impressionRecord)
                AdManager.triggerBackfillOnImpression(adManager, loadResult)
                val bannerAd = ad as BannerAd
                adManager.eventTracker.logEvent(adManager.eventLogger.createEvent(placementId, AnalyticsEvent.AD_IMPRESSION, params,
                    bannerAd.adType.name, placement.id, info.adUnitId, bannerAd.sdk.name, null))
            }
            2 -> {
                adManager.preloadAdsOnInit(impressionRecord)
                AdManager.triggerBackfillOnImpression(adManager, loadResult)
                val nativeAd2 = ad as MediationNativeAd
                adManager.eventTracker.logEvent(adManager.eventLogger.createEvent(placementId, AnalyticsEvent.AD_IMPRESSION, params,
                    nativeAd2.adType.name, placement.id, info.adUnitId, nativeAd2.sdk.name, null))
            }
            // Codes 4, 5 and 6 share one branch here. Unlike click reporting, they use the ad's
            // own adType name rather than NATIVE or NATIVE_CUSTOM.
            4, 5, 6 -> {
                adManager.preloadAdsOnInit(impressionRecord)
                AdManager.triggerBackfillOnImpression(adManager, loadResult)
                val nativeAd3 = ad as UnifiedAd
                adManager.eventTracker.logEvent(adManager.eventLogger.createEvent(placementId, AnalyticsEvent.AD_IMPRESSION, params,
                    nativeAd3.adType.name, placement.id, info.adUnitId, nativeAd3.sdk.name, null))
            }
            else -> {
                // Code 3 and unlisted codes expect a GamCustomFormatAd, the same fallback the
                // click task uses.
                adManager.preloadAdsOnInit(impressionRecord)
                AdManager.triggerBackfillOnImpression(adManager, loadResult)
                val customFormatAd = ad as GamCustomFormatAd
                adManager.eventTracker.logEvent(adManager.eventLogger.createEvent(placementId, AnalyticsEvent.AD_IMPRESSION, params,
                    customFormatAd.adType.name, placement.id, info.adUnitId, customFormatAd.sdk.name, null))
            }
        }
        // Returning Unit fits the () -> Any? shape; nothing reports success.
        return Unit
    }
}
