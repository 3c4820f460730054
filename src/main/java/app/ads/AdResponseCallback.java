/*
 * Completes one suspended ad load when the SDK answers. On success it wraps the ad in a CacheEntry
 * holding cpm, floor, load time, ad unit, placement id and headersBinding, and resumes the waiting
 * continuation with AdSuccess; on a non-null error it resumes with AdFailure. Either path then
 * logs an AD_RESPONSE event through the AdManager's tracker, tagged with request id, ad type,
 * placement, ad unit and SDK. The variant fixed at construction picks the logged ad type and the
 * class the success object is cast to. For interstitial, native, custom and unified ads, onSuccess
 * may also return a listener built from the manager's pending entry.
 */
package app.ads;

import adapters.GamCustomFormatAd;
import analytics.events.EventFactory;
import analytics.events.EventLogger;
import app.panel.DorvadorAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.work.AdListenerWrapper;
import java.util.Map;
import com.dorvador.sdk.mediation.AdType;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;
import kotlin.collections.MapsKt;

public final class AdResponseCallback implements AdLoadCallback {
    // Ad type handled: 0 app open, 1 interstitial, 2 native, 3 native custom, 4 rewarded, 5 unified, other unified AOI.
    public final int variant;
    /**
     * Resumed with AdSuccess or AdFailure; a CancellableContinuation throws if resumed twice, so
     * each instance may receive only one outcome.
     */
    public final CancellableContinuation continuation;
    /**
     * Copied unchanged into every CacheEntry this callback builds, next to floor; e.g. cpm 2.5 and
     * floor 1.0 are stored as 2.5 and 1.0.
     */
    public final double cpm;
    public final double floor;
    /**
     * Its requestId, placement, adUnitId and sdk feed the logged event; its adUnitId and
     * headersBinding also go into the CacheEntry.
     */
    public final MediationAdConfiguration adRequest;
    /**
     * Its placementId goes into the CacheEntry, and it is the key looked up in
     * adManager.pendingPlacements.
     */
    public final AdLoadContext adSession;
    /**
     * Supplies the event tracker, the event factory and the pendingPlacements map.
     */
    public final AdManager adManager;

    public AdResponseCallback(CancellableContinuation resumableContinuation, double d, double d2, MediationAdConfiguration adRequestParams, AdLoadContext adRequest2, AdManager adLoader2, int i) {
        this.variant = i;
        this.continuation = resumableContinuation;
        this.cpm = d;
        this.floor = d2;
        this.adRequest = adRequestParams;
        this.adSession = adRequest2;
        this.adManager = adLoader2;
    }

    @Override
    public final void onError(MediationAdError adError) {
        int i = this.variant;
        MediationAdConfiguration adRequestParams = this.adRequest;
        AdManager adLoader2 = this.adManager;
        Continuation continuation = this.continuation;
        // The seven branches run identical steps and differ only in the AdType name handed to
        // createEvent.
        switch (i) {
            case 0:
                if (adError != null) {
                    // Resuming before logging lets the waiting loader proceed even if event
                    // logging throws afterwards.
                    continuation.resumeWith(new AdFailure());
                }
                EventLogger eventTracker = adLoader2.getEventTracker();
                EventFactory eventLogger = adLoader2.getEventLogger();
                String str = adRequestParams.requestId;
                kotlin.collections.builders.MapBuilder f = new kotlin.collections.builders.MapBuilder();
                // String.valueOf yields the error's toString form, e.g. AdError(errorCode=3,
                // errorMessage=No fill), so the log carries both code and message.
                f.put("errorLog", String.valueOf(adError));
                // The arguments in order are request id, AD_RESPONSE, the extras map, ad type
                // name, placement id, ad unit, SDK name, and null for the last one.
                eventTracker.logEvent(eventLogger.createEvent(str, AnalyticsEvent.AD_RESPONSE, f.build(), AdType.APP_OPEN.name(), adRequestParams.placement.getId(), adRequestParams.adUnitId, adRequestParams.sdk.name(), null));
                return;
            case 1:
                if (adError != null) {
                    continuation.resumeWith(new AdFailure());
                }
                EventLogger eventTracker2 = adLoader2.getEventTracker();
                EventFactory eventLogger2 = adLoader2.getEventLogger();
                String str2 = adRequestParams.requestId;
                AnalyticsEvent adEventType = AnalyticsEvent.AD_RESPONSE;
                kotlin.collections.builders.MapBuilder f2 = new kotlin.collections.builders.MapBuilder();
                f2.put("errorLog", String.valueOf(adError));
                eventTracker2.logEvent(eventLogger2.createEvent(str2, adEventType, f2.build(), AdType.INTERSTITIAL.name(), adRequestParams.placement.getId(), adRequestParams.adUnitId, adRequestParams.sdk.name(), null));
                return;
            case 2:
                if (adError != null) {
                    continuation.resumeWith(new AdFailure());
                }
                EventLogger eventTracker3 = adLoader2.getEventTracker();
                EventFactory eventLogger3 = adLoader2.getEventLogger();
                String str3 = adRequestParams.requestId;
                AnalyticsEvent adEventType2 = AnalyticsEvent.AD_RESPONSE;
                kotlin.collections.builders.MapBuilder f3 = new kotlin.collections.builders.MapBuilder();
                f3.put("errorLog", String.valueOf(adError));
                eventTracker3.logEvent(eventLogger3.createEvent(str3, adEventType2, f3.build(), AdType.NATIVE.name(), adRequestParams.placement.getId(), adRequestParams.adUnitId, adRequestParams.sdk.name(), null));
                return;
            case 3:
                if (adError != null) {
                    continuation.resumeWith(new AdFailure());
                }
                EventLogger eventTracker4 = adLoader2.getEventTracker();
                EventFactory eventLogger4 = adLoader2.getEventLogger();
                String str4 = adRequestParams.requestId;
                kotlin.collections.builders.MapBuilder f4 = new kotlin.collections.builders.MapBuilder();
                f4.put("errorLog", String.valueOf(adError));
                AdType adType = AdType.NATIVE_CUSTOM;
                eventTracker4.logEvent(eventLogger4.createEvent(str4, AnalyticsEvent.AD_RESPONSE, f4.build(), adType.name(), adRequestParams.placement.getId(), adRequestParams.adUnitId, adRequestParams.sdk.name(), null));
                return;
            case 4:
                if (adError != null) {
                    continuation.resumeWith(new AdFailure());
                }
                EventLogger eventTracker5 = adLoader2.getEventTracker();
                EventFactory eventLogger5 = adLoader2.getEventLogger();
                String str5 = adRequestParams.requestId;
                kotlin.collections.builders.MapBuilder f5 = new kotlin.collections.builders.MapBuilder();
                f5.put("errorLog", String.valueOf(adError));
                eventTracker5.logEvent(eventLogger5.createEvent(str5, AnalyticsEvent.AD_RESPONSE, f5.build(), AdType.REWARDED.name(), adRequestParams.placement.getId(), adRequestParams.adUnitId, adRequestParams.sdk.name(), null));
                return;
            case 5:
                if (adError != null) {
                    continuation.resumeWith(new AdFailure());
                }
                EventLogger eventTracker6 = adLoader2.getEventTracker();
                EventFactory eventLogger6 = adLoader2.getEventLogger();
                String str6 = adRequestParams.requestId;
                AnalyticsEvent adEventType3 = AnalyticsEvent.AD_RESPONSE;
                kotlin.collections.builders.MapBuilder f6 = new kotlin.collections.builders.MapBuilder();
                f6.put("errorLog", String.valueOf(adError));
                eventTracker6.logEvent(eventLogger6.createEvent(str6, adEventType3, f6.build(), AdType.UNIFIED.name(), adRequestParams.placement.getId(), adRequestParams.adUnitId, adRequestParams.sdk.name(), null));
                return;
            default:
                if (adError != null) {
                    continuation.resumeWith(new AdFailure());
                }
                EventLogger eventTracker7 = adLoader2.getEventTracker();
                EventFactory eventLogger7 = adLoader2.getEventLogger();
                String str7 = adRequestParams.requestId;
                AnalyticsEvent adEventType4 = AnalyticsEvent.AD_RESPONSE;
                kotlin.collections.builders.MapBuilder f7 = new kotlin.collections.builders.MapBuilder();
                f7.put("errorLog", String.valueOf(adError));
                eventTracker7.logEvent(eventLogger7.createEvent(str7, adEventType4, f7.build(), AdType.UNIFIED_AOI.name(), adRequestParams.placement.getId(), adRequestParams.adUnitId, adRequestParams.sdk.name(), null));
                return;
        }
    }

    /**
     * Success path for app open (variant 0) and for any variant above 5, reached from onSuccess;
     * it never builds a listener. If called directly with variants 1 to 5, it would log
     * UNIFIED_AOI.
     */
    public final void onAdLoaded(AdInstance adInstance) {
        int i = this.variant;
        AdManager adLoader2 = this.adManager;
        Continuation continuation = this.continuation;
        AdLoadContext adRequest2 = this.adSession;
        MediationAdConfiguration adRequestParams = this.adRequest;
        switch (i) {
            case 0:
                // A null ad throws here, before the continuation is resumed or anything is logged.
                Intrinsics.checkNotNullParameter(adInstance, "ad");
                // The load time is System.currentTimeMillis at the moment the SDK reports success,
                // not when the request began.
                CacheEntry cacheEntry = new CacheEntry(this.cpm, this.floor, adInstance, System.currentTimeMillis(), adRequestParams.adUnitId, adRequest2.placementId, adRequestParams.headersBinding);
                continuation.resumeWith(new AdSuccess(cacheEntry));
                EventLogger eventTracker = adLoader2.getEventTracker();
                EventFactory eventLogger = adLoader2.getEventLogger();
                String str = adRequestParams.requestId;
                AnalyticsEvent eventType = AnalyticsEvent.AD_RESPONSE;
                // Success events carry an empty extras map, whereas failures add errorLog.
                Map f = MapsKt.emptyMap();
                AdType adType = AdType.APP_OPEN;
                eventTracker.logEvent(eventLogger.createEvent(str, eventType, f, adType.name(), adRequestParams.placement.getId(), adRequestParams.adUnitId, adRequestParams.sdk.name(), null));
                AdCacheEntry adCacheEntry = adLoader2.pendingPlacements.get(adRequest2);
                return;
            // Every non-zero variant lands here, so this path always logs UNIFIED_AOI.
            default:
                Intrinsics.checkNotNullParameter(adInstance, "ad");
                CacheEntry cacheEntry2 = new CacheEntry(this.cpm, this.floor, adInstance, System.currentTimeMillis(), adRequestParams.adUnitId, adRequest2.placementId, adRequestParams.headersBinding);
                continuation.resumeWith(new AdSuccess(cacheEntry2));
                EventLogger eventTracker2 = adLoader2.getEventTracker();
                EventFactory eventLogger2 = adLoader2.getEventLogger();
                String str2 = adRequestParams.requestId;
                AnalyticsEvent eventType2 = AnalyticsEvent.AD_RESPONSE;
                Map f2 = MapsKt.emptyMap();
                AdType adType2 = AdType.UNIFIED_AOI;
                eventTracker2.logEvent(eventLogger2.createEvent(str2, eventType2, f2, adType2.name(), adRequestParams.placement.getId(), adRequestParams.adUnitId, adRequestParams.sdk.name(), null));
                AdCacheEntry adCacheEntry2 = adLoader2.pendingPlacements.get(adRequest2);
                return;
        }
    }

    @Override
    public final Object onSuccess(Object obj) {
        int i = this.variant;
        AdManager adLoader2 = this.adManager;
        Continuation continuation = this.continuation;
        AdLoadContext adRequest2 = this.adSession;
        MediationAdConfiguration adRequestParams = this.adRequest;
        // Stays null unless a branch finds the pending entry field it needs.
        Object result = null;
        switch (i) {
            case 0:
                // App open delegates to onAdLoaded and returns null, and so does the default
                // branch.
                onAdLoaded((AdInstance) obj);
                return null;
            case 1: {
                FullscreenAd interstitialAd = (FullscreenAd) obj;
                Intrinsics.checkNotNullParameter(interstitialAd, "ad");
                // Builds the same CacheEntry fields as every other branch; only the type of the ad
                // object differs.
                CacheEntry cacheEntry = new CacheEntry(this.cpm, this.floor, interstitialAd, System.currentTimeMillis(), adRequestParams.adUnitId, adRequest2.placementId, adRequestParams.headersBinding);
                continuation.resumeWith(new AdSuccess(cacheEntry));
                EventLogger eventTracker = adLoader2.getEventTracker();
                EventFactory eventLogger = adLoader2.getEventLogger();
                Map f = MapsKt.emptyMap();
                eventTracker.logEvent(eventLogger.createEvent(adRequestParams.requestId, AnalyticsEvent.AD_RESPONSE, f, AdType.INTERSTITIAL.name(), adRequestParams.placement.getId(), adRequestParams.adUnitId, adRequestParams.sdk.name(), null));
                // Interstitial is the only branch that reads nativeAd from the pending entry. If
                // the entry or that field is null, no forwarder is built and null is returned.
                AdCacheEntry adCacheEntry = adLoader2.pendingPlacements.get(adRequest2);
                if (adCacheEntry != null) {
                    DorvadorAdapter nativeAd = adCacheEntry.nativeAd;
                    if (nativeAd != null) {
                        // Each branch passes its reporters its own trailing integers: here 2 for
                        // clicks and 0 for impressions. Native passes 1 to ActionTask and 1,
                        // custom passes 3 and 2, unified passes 5 and 4. Keep these pairs with
                        // their ad types when editing.
                        result = new MediationAdEventForwarder(nativeAd, new AdClickReporter(adLoader2, adRequestParams, 2), new AdImpressionReporter(adLoader2, adRequest2, adRequestParams, 0));
                    }
                }
                return result;
            }
            case 2: {
                MediationNativeAd nativeAd2 = (MediationNativeAd) obj;
                Intrinsics.checkNotNullParameter(nativeAd2, "ad");
                CacheEntry cacheEntry = new CacheEntry(this.cpm, this.floor, nativeAd2, System.currentTimeMillis(), adRequestParams.adUnitId, adRequest2.placementId, adRequestParams.headersBinding);
                continuation.resumeWith(new AdSuccess(cacheEntry));
                EventLogger eventTracker = adLoader2.getEventTracker();
                EventFactory eventLogger = adLoader2.getEventLogger();
                Map f = MapsKt.emptyMap();
                eventTracker.logEvent(eventLogger.createEvent(adRequestParams.requestId, AnalyticsEvent.AD_RESPONSE, f, AdType.NATIVE.name(), adRequestParams.placement.getId(), adRequestParams.adUnitId, adRequestParams.sdk.name(), null));
                AdCacheEntry adCacheEntry = adLoader2.pendingPlacements.get(adRequest2);
                if (adCacheEntry != null) {
                    // Native, custom and unified branches read the listener wrapper field ad
                    // instead. They wrap it in a RecordingAdEventListener that records each event
                    // on the wrapper before reporting it.
                    AdListenerWrapper ad = adCacheEntry.ad;
                    if (ad != null) {
                        // Native clicks go through ActionTask, which also receives the loaded
                        // native ad, rather than through AdClickReporter.
                        result = new RecordingAdEventListener(ad, new ActionTask(1, adLoader2, adRequestParams, nativeAd2), new AdImpressionReporter(adLoader2, adRequest2, adRequestParams, 1));
                    }
                }
                return result;
            }
            case 3: {
                // Custom format ads are cast to GamCustomFormatAd and are otherwise handled like
                // native ads, except that clicks use AdClickReporter.
                GamCustomFormatAd customFormatAd = (GamCustomFormatAd) obj;
                Intrinsics.checkNotNullParameter(customFormatAd, "ad");
                CacheEntry cacheEntry = new CacheEntry(this.cpm, this.floor, customFormatAd, System.currentTimeMillis(), adRequestParams.adUnitId, adRequest2.placementId, adRequestParams.headersBinding);
                continuation.resumeWith(new AdSuccess(cacheEntry));
                EventLogger eventTracker = adLoader2.getEventTracker();
                EventFactory eventLogger = adLoader2.getEventLogger();
                Map f = MapsKt.emptyMap();
                eventTracker.logEvent(eventLogger.createEvent(adRequestParams.requestId, AnalyticsEvent.AD_RESPONSE, f, AdType.NATIVE_CUSTOM.name(), adRequestParams.placement.getId(), adRequestParams.adUnitId, adRequestParams.sdk.name(), null));
                AdCacheEntry adCacheEntry = adLoader2.pendingPlacements.get(adRequest2);
                if (adCacheEntry != null) {
                    AdListenerWrapper ad = adCacheEntry.ad;
                    if (ad != null) {
                        result = new RecordingAdEventListener(ad, new AdClickReporter(adLoader2, adRequestParams, 3), new AdImpressionReporter(adLoader2, adRequest2, adRequestParams, 2));
                    }
                }
                return result;
            }
            case 4: {
                // Rewarded ads are cast to ClickDismissListener.
                ClickDismissListener rewardedAd = (ClickDismissListener) obj;
                Intrinsics.checkNotNullParameter(rewardedAd, "ad");
                CacheEntry cacheEntry = new CacheEntry(this.cpm, this.floor, rewardedAd, System.currentTimeMillis(), adRequestParams.adUnitId, adRequest2.placementId, adRequestParams.headersBinding);
                continuation.resumeWith(new AdSuccess(cacheEntry));
                EventLogger eventTracker = adLoader2.getEventTracker();
                EventFactory eventLogger = adLoader2.getEventLogger();
                Map f = MapsKt.emptyMap();
                eventTracker.logEvent(eventLogger.createEvent(adRequestParams.requestId, AnalyticsEvent.AD_RESPONSE, f, AdType.REWARDED.name(), adRequestParams.placement.getId(), adRequestParams.adUnitId, adRequestParams.sdk.name(), null));
                AdCacheEntry adCacheEntry = adLoader2.pendingPlacements.get(adRequest2);
                // Rewarded always returns null, so no listener is attached from here even when a
                // pending entry exists.
                return null;
            }
            case 5: {
                // Unified follows the custom format pattern, with AdClickReporter and the UNIFIED
                // ad type.
                UnifiedAd unifiedAd = (UnifiedAd) obj;
                Intrinsics.checkNotNullParameter(unifiedAd, "ad");
                CacheEntry cacheEntry = new CacheEntry(this.cpm, this.floor, unifiedAd, System.currentTimeMillis(), adRequestParams.adUnitId, adRequest2.placementId, adRequestParams.headersBinding);
                continuation.resumeWith(new AdSuccess(cacheEntry));
                EventLogger eventTracker = adLoader2.getEventTracker();
                EventFactory eventLogger = adLoader2.getEventLogger();
                Map f = MapsKt.emptyMap();
                eventTracker.logEvent(eventLogger.createEvent(adRequestParams.requestId, AnalyticsEvent.AD_RESPONSE, f, AdType.UNIFIED.name(), adRequestParams.placement.getId(), adRequestParams.adUnitId, adRequestParams.sdk.name(), null));
                AdCacheEntry adCacheEntry = adLoader2.pendingPlacements.get(adRequest2);
                if (adCacheEntry != null) {
                    AdListenerWrapper ad = adCacheEntry.ad;
                    if (ad != null) {
                        result = new RecordingAdEventListener(ad, new AdClickReporter(adLoader2, adRequestParams, 5), new AdImpressionReporter(adLoader2, adRequest2, adRequestParams, 4));
                    }
                }
                return result;
            }
            default:
                // Variants above 5 reuse onAdLoaded, which logs UNIFIED_AOI.
                onAdLoaded((AdInstance) obj);
                return null;
        }
    }
}
