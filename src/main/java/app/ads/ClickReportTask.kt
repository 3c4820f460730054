/*
 * Logs one AD_CLICKED event through the manager's event logger and tracker, using an integer type
 * code to decide how to read the ad. Each branch casts the ad to the class its code expects,
 * builds optional headline and body params, and passes the same placement id, placement, ad unit
 * id and SDK name. As a no-argument function, the task can be handed off to run later.
 */
package app.ads

import adapters.GamCustomFormatAd
import com.dorvador.sdk.mediation.AdType
import com.dorvador.sdk.mediation.Placement
import util.MapUtils

/**
 * Reports an ad click event for [ad]; [type] selects which kind of ad it is.
 */
internal class ClickReportTask(
    private val ad: AdInfo,
    private val adManager: AdManager,
    private val payload: CacheEntry,
    private val placement: Placement,
    private val placementId: String,
    private val type: Int // Discriminator
) : () -> Any? {
    override fun invoke(): Any? {
        // The type code must match the ad's runtime class: on a mismatch the cast throws
        // ClassCastException and no event is logged. Code 3 and any unlisted code fall to the else
        // branch.
        when (type) {
            // Fullscreen and banner clicks (codes 0 and 1) carry no params and use the ad's own
            // type name.
            0 -> {
                val fullscreenAd = ad as FullscreenAd
                adManager.eventTracker.logEvent(adManager.eventLogger.createEvent(placementId, AnalyticsEvent.AD_CLICKED, emptyMap(),
                    fullscreenAd.adType.name, placement.id, payload.adUnitId, fullscreenAd.sdk.name, null))
            }
            1 -> {
                val bannerAd = ad as BannerAd
                adManager.eventTracker.logEvent(adManager.eventLogger.createEvent(placementId, AnalyticsEvent.AD_CLICKED, emptyMap(),
                    bannerAd.adType.name, placement.id, payload.adUnitId, bannerAd.sdk.name, null))
            }
            2 -> {
                val nativeAd2 = ad as MediationNativeAd
                val params = buildMap {
                    // A null headline or body is logged as empty text. Text is
                    // capped at 100 chars, so a 250-char headline logs only its first 100.
                    put("headline", (nativeAd2.headline ?: "").take(100))
                    put("body", (nativeAd2.body ?: "").take(100))
                }
                adManager.eventTracker.logEvent(adManager.eventLogger.createEvent(placementId, AnalyticsEvent.AD_CLICKED, params,
                    nativeAd2.adType.name, placement.id, payload.adUnitId, nativeAd2.sdk.name, null))
            }
            // Code 4 logs a UnifiedAd without text params, using the ad's own type name.
            4 -> {
                val nativeAd3 = ad as UnifiedAd
                adManager.eventTracker.logEvent(adManager.eventLogger.createEvent(placementId, AnalyticsEvent.AD_CLICKED, emptyMap(),
                    nativeAd3.adType.name, placement.id, payload.adUnitId, nativeAd3.sdk.name, null))
            }
            // Code 5 reports the type as NATIVE whatever the ad's adType is, and reads text from
            // its inner nativeAd.
            5 -> {
                val nativeAd3 = ad as UnifiedAd
                val params = buildMap {
                    // A missing nativeAd or text is logged as empty text.
                    put("headline", (nativeAd3.nativeAd?.headline ?: "").take(100))
                    put("body", (nativeAd3.nativeAd?.body ?: "").take(100))
                }
                adManager.eventTracker.logEvent(adManager.eventLogger.createEvent(placementId, AnalyticsEvent.AD_CLICKED, params,
                    AdType.NATIVE.name, placement.id, payload.adUnitId, nativeAd3.sdk.name, null))
            }
            // Code 6 reports NATIVE_CUSTOM and reads text from the wrapped custom format ad by the
            // asset names Headline and Body.
            6 -> {
                val nativeAd3 = ad as UnifiedAd
                val params = buildMap {
                    put("headline", nativeAd3.customFormatAd?.nativeAd?.getText("Headline").toString().take(100))
                    put("body", nativeAd3.customFormatAd?.nativeAd?.getText("Body").toString().take(100))
                }
                adManager.eventTracker.logEvent(adManager.eventLogger.createEvent(placementId, AnalyticsEvent.AD_CLICKED, params,
                    AdType.NATIVE_CUSTOM.name, placement.id, payload.adUnitId, nativeAd3.sdk.name, null))
            }
            else -> {
                // Code 3 and unlisted codes expect a GamCustomFormatAd, whose nativeAd is read
                // directly, and report its own adType name.
                val customFormatAd = ad as GamCustomFormatAd
                val params = buildMap {
                    put("headline", customFormatAd.nativeAd.getText("Headline").toString().take(100))
                    put("body", customFormatAd.nativeAd.getText("Body").toString().take(100))
                }
                adManager.eventTracker.logEvent(adManager.eventLogger.createEvent(placementId, AnalyticsEvent.AD_CLICKED, params,
                    customFormatAd.adType.name, placement.id, payload.adUnitId, customFormatAd.sdk.name, null))
            }
        }
        // Returning Unit fits the () -> Any? shape; callers get no status back.
        return Unit
    }
}
