/*
 * Serves one ad request for a placement from the shared AdCache. Under the queue's lock it purges
 * expired entries and picks one, then hooks click and impression reporting onto the ad and tells
 * the MediationAdListener. The cached ad's concrete type decides both the event wrapper and which
 * listener callback fires, and the wrapper is attached only when AdManager.pendingPlacements holds
 * an entry for this request with the matching adapter or listener set. On a miss, a header-bidding
 * request fails with No Fill, while any other request logs an AD_CACHED event and starts a
 * separate DeserializerHost coroutine on the manager. The body has no suspension point, so one
 * call to invokeSuspend does all the work.
 */
package app.ads;

import app.home.HomeActivityUtils;
import app.panel.DorvadorAdapter;
import kotlin.collections.builders.MapBuilder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import app.range.ValueRange;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import app.work.AdListenerWrapper;
import analytics.events.EventFactory;
import analytics.events.EventLogger;
import adapters.GamCustomFormatAd;
import com.dorvador.sdk.mediation.Placement;

import java.util.Iterator;
import java.util.PriorityQueue;
import java.util.concurrent.ConcurrentHashMap;

public final class LoadAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdLoadContext request;
    public final AdManager manager;
    public final MediationAdListener listener;
    /**
     * Passed to both report tasks and to the event logged on a cache miss.
     */
    public final String requestId;
    public final Placement placement;
    /**
     * Only reported, as "cl" set to "1" or "0" in the event data given to the impression reports.
     */
    public final boolean closeEnabled;

    public LoadAdCoroutine(AdManager adManager, String requestId, Placement placement, MediationAdListener listener, AdLoadContext request, boolean closeEnabled, Continuation continuation) {
        super(2, continuation);
        this.manager = adManager;
        this.placement = placement;
        this.request = request;
        this.listener = listener;
        this.requestId = requestId;
        this.closeEnabled = closeEnabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadAdCoroutine(this.manager, this.requestId, this.placement, this.listener, this.request, this.closeEnabled, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is cast but not used further, and starting with Unit means there is no earlier
        // failure to rethrow.
        return ((LoadAdCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value handed in is a failure; invoke hands in Unit.
        ResultKt.throwOnFailure(result);
        AdManager adManager = this.manager;
        Placement placement = this.placement;
        // Non-null marks a header-bidding request: the string is parsed as a price range for each
        // header-bidding entry, and it also selects the no-fill path on a miss.
        String yieldGroupBid = this.request.headerBiddingSdk;
        adManager.getClass();
        ConcurrentHashMap concurrentHashMap = AdCache.adsCache;
        String id = placement.getId();
        Intrinsics.checkNotNullParameter(id, "key");
        // Queues are keyed by placement id, and a missing queue counts as a miss;
        // checkNotNullParameter fails fast if the id is null.
        PriorityQueue priorityQueue = (PriorityQueue) AdCache.adsCache.get(id);
        Unit unit = null;
        CacheEntry cacheEntry;
        // Expired entries are dropped; with a header-bidding price only a header-bidding entry
        // priced within or above that range is taken, otherwise the head of the queue.
        pollCached:
        {
            if (priorityQueue != null) {
                // Scanning and removal run under the queue's monitor, so other code that locks the
                // same queue cannot change it mid-scan; the map itself is a ConcurrentHashMap and
                // is read without this lock.
                synchronized (priorityQueue) {
                    long currentTimeMillis = System.currentTimeMillis();
                    Iterator iterator = priorityQueue.iterator();
                    Intrinsics.checkNotNullExpressionValue(iterator, "queue.iterator()");
                    while (true) {
                        if (!iterator.hasNext()) {
                            // Reached when the scan ends without picking an entry. Expired entries
                            // are gone by now, so remove() takes the head by the queue's priority
                            // ordering, which need not match the iteration order used above.
                            if (priorityQueue.isEmpty()) {
                                cacheEntry = null;
                            } else {
                                cacheEntry = (CacheEntry) priorityQueue.remove();
                                cacheEntry.ad.hashCode();
                            }
                            break pollCached;
                        }
                        cacheEntry = (CacheEntry) iterator.next();
                        ConcurrentHashMap adsCache = AdCache.adsCache;
                        Intrinsics.checkNotNullExpressionValue(cacheEntry, "cacheEntry");
                        // Drops an entry once the time since its requestTimeMs reaches the value
                        // getLoadedAt() returns; for example, getLoadedAt() of 30000 with
                        // requestTimeMs 30000 ms ago gives 0, so the entry is removed. Removing
                        // through the iterator keeps the scan going without a
                        // ConcurrentModificationException.
                        if (cacheEntry.ad.getLoadedAt() - (currentTimeMillis - cacheEntry.requestTimeMs) <= 0L) {
                            iterator.remove();
                            continue;
                        }
                        // With no header-bidding string, or with an entry not from header bidding,
                        // the entry is passed over and the scan moves on.
                        if (yieldGroupBid != null && cacheEntry.fromHeaderBiddingSdk) {
                            Double eCpm = cacheEntry.ad.getPrice();
                            ValueRange yieldGroupBidPrice = HomeActivityUtils.parseRange(yieldGroupBid);
                            Intrinsics.checkNotNullParameter("Ad from header bidding partner exist with eCPM " + eCpm + " and yieldGroupBidPrice is " + yieldGroupBidPrice, "message");
                            // A null price or a null parsed range fails the test.
                            if (eCpm != null && yieldGroupBidPrice != null) {
                                double doubleValue = eCpm.doubleValue();
                                // With a range from 1.0 to 2.0, an eCpm of 1.5 passes as inside
                                // the range, 3.0 passes as above the max, and 0.5 fails.
                                if (doubleValue >= yieldGroupBidPrice.min && doubleValue <= yieldGroupBidPrice.max || eCpm >= yieldGroupBidPrice.max) {
                                    Intrinsics.checkNotNullParameter("Returned header bidding partner exist with eCPM " + eCpm + " ", "message");
                                    iterator.remove();
                                    // Leaving the labeled block skips the null assignment below,
                                    // so cacheEntry keeps this entry.
                                    break pollCached;
                                }
                            }
                            // The first header-bidding entry that fails ends the scan with no ad,
                            // even if later entries would pass or entries not from header bidding
                            // remain.
                            break;
                        }
                    }
                }
            }
            // Reached when no queue exists or a header-bidding entry failed the price test.
            cacheEntry = null;
        }
        AdInfo response = cacheEntry != null ? cacheEntry.ad : null;
        boolean closeEnabled = this.closeEnabled;
        MapBuilder eventDataBuilder = new MapBuilder();
        eventDataBuilder.put("cl", closeEnabled ? "1" : "0");
        java.util.Map eventData = eventDataBuilder.build();
        if (response != null) {
            String adUnitId = cacheEntry.adUnitId;
            String placementId = this.placement.getId();
            String sdkName = cacheEntry.ad.getSdk().name();
            // Records where the ad came from, by ad unit, placement id and the SDK enum's name,
            // for the impression report.
            AdCacheKey adSourceInfo = new AdCacheKey(adUnitId, placementId, sdkName);
            // Branch order matters, because an ad implementing several of these types takes the
            // first match. The last report-task argument differs per branch: 0 fullscreen, 1
            // banner, 2 native, 4 to 6 for the unified parts and 7 for custom format.
            if (response instanceof FullscreenAd) {
                // Fullscreen ads forward events to the pending entry's nativeAd adapter rather
                // than its ad listener wrapper. Without that entry the ad still reaches
                // onAdOpened, just with no reporting attached.
                AdCacheEntry statusCompleter = manager.pendingPlacements.get(request);
                if (statusCompleter != null) {
                    DorvadorAdapter dorvadorAdapter = statusCompleter.nativeAd;
                    if (dorvadorAdapter != null) {
                        FullscreenAd fullscreenAd = (FullscreenAd) response;
                        ClickReportTask onClick = new ClickReportTask(response, manager, cacheEntry, placement, requestId, 0);
                        ImpressionReportTask onImpression = new ImpressionReportTask(manager, adSourceInfo, request, requestId, eventData, response, placement, cacheEntry, 0);
                        fullscreenAd.setListener(new MediationAdEventForwarder(dorvadorAdapter, onClick, onImpression));
                    }
                }
                listener.onAdOpened((FullscreenAd) response);
                unit = Unit.INSTANCE;
            } else if (response instanceof BannerAd) {
                // Same pattern for the other types: a missing pending entry or listener only skips
                // the wrapper, and the load-listener callback still fires.
                AdCacheEntry statusCompleter = manager.pendingPlacements.get(request);
                if (statusCompleter != null) {
                    AdListenerWrapper adListener = statusCompleter.ad;
                    if (adListener != null) {
                        BannerAd bannerAd = (BannerAd) response;
                        ClickReportTask onClick = new ClickReportTask(response, manager, cacheEntry, placement, requestId, 1);
                        ImpressionReportTask onImpression = new ImpressionReportTask(manager, adSourceInfo, request, requestId, eventData, response, placement, cacheEntry, 1);
                        bannerAd.setListener(new RecordingAdEventListener(adListener, onClick, onImpression));
                    }
                }
                listener.onAdLoaded((BannerAd) response);
                unit = Unit.INSTANCE;
            } else if (response instanceof MediationNativeAd) {
                AdCacheEntry statusCompleter = manager.pendingPlacements.get(request);
                if (statusCompleter != null) {
                    AdListenerWrapper adListener = statusCompleter.ad;
                    if (adListener != null) {
                        MediationNativeAd nativeAd = (MediationNativeAd) response;
                        ClickReportTask onClick = new ClickReportTask(response, manager, cacheEntry, placement, requestId, 2);
                        ImpressionReportTask onImpression = new ImpressionReportTask(manager, adSourceInfo, request, requestId, eventData, response, placement, cacheEntry, 2);
                        nativeAd.setListener(new RecordingAdEventListener(adListener, onClick, onImpression));
                    }
                }
                listener.onAdShown((MediationNativeAd) response);
                unit = Unit.INSTANCE;
            } else if (response instanceof RewardedAd) {
                // Rewarded ads get no reporting wrapper and no load-listener callback here.
                manager.pendingPlacements.get(request);
                listener.getClass();
                unit = Unit.INSTANCE;
            } else if (response instanceof UnifiedAd) {
                // A unified ad is served by its first non-null part, checked in the order banner,
                // native, custom format; the wrapper is set on the container, not on the part.
                UnifiedAd adContainer = (UnifiedAd) response;
                BannerAd bannerAd = adContainer.getBannerAd();
                if (bannerAd != null) {
                    AdCacheEntry statusCompleter = manager.pendingPlacements.get(request);
                    if (statusCompleter != null) {
                        AdListenerWrapper adListener = statusCompleter.ad;
                        if (adListener != null) {
                            ClickReportTask onClick = new ClickReportTask(response, manager, cacheEntry, placement, requestId, 4);
                            ImpressionReportTask onImpression = new ImpressionReportTask(manager, adSourceInfo, request, requestId, eventData, response, placement, cacheEntry, 4);
                            adContainer.setListener(new RecordingAdEventListener(adListener, onClick, onImpression));
                        }
                    }
                    listener.onAdLoaded(bannerAd);
                    unit = Unit.INSTANCE;
                } else {
                    MediationNativeAd nativeAd = adContainer.getNativeAd();
                    if (nativeAd != null) {
                        AdCacheEntry statusCompleter = manager.pendingPlacements.get(request);
                        if (statusCompleter != null) {
                            AdListenerWrapper adListener = statusCompleter.ad;
                            if (adListener != null) {
                                ClickReportTask onClick = new ClickReportTask(response, manager, cacheEntry, placement, requestId, 5);
                                ImpressionReportTask onImpression = new ImpressionReportTask(manager, adSourceInfo, request, requestId, eventData, response, placement, cacheEntry, 5);
                                adContainer.setListener(new RecordingAdEventListener(adListener, onClick, onImpression));
                            }
                        }
                        listener.onAdShown(nativeAd);
                        unit = Unit.INSTANCE;
                    } else if (adContainer.getCustomFormatAd() != null) {
                        AdCacheEntry statusCompleter = manager.pendingPlacements.get(request);
                        if (statusCompleter != null) {
                            AdListenerWrapper adListener = statusCompleter.ad;
                            if (adListener != null) {
                                ClickReportTask onClick = new ClickReportTask(response, manager, cacheEntry, placement, requestId, 6);
                                ImpressionReportTask onImpression = new ImpressionReportTask(manager, adSourceInfo, request, requestId, eventData, response, placement, cacheEntry, 6);
                                adContainer.setListener(new RecordingAdEventListener(adListener, onClick, onImpression));
                            }
                        }
                        listener.getClass();
                        unit = Unit.INSTANCE;
                    }
                }
            } else if (response instanceof GamCustomFormatAd) {
                AdCacheEntry statusCompleter = manager.pendingPlacements.get(request);
                if (statusCompleter != null) {
                    AdListenerWrapper adListener = statusCompleter.ad;
                    if (adListener != null) {
                        GamCustomFormatAd customFormatAd = (GamCustomFormatAd) response;
                        ClickReportTask onClick = new ClickReportTask(response, manager, cacheEntry, placement, requestId, 7);
                        ImpressionReportTask onImpression = new ImpressionReportTask(manager, adSourceInfo, request, requestId, eventData, response, placement, cacheEntry, 7);
                        RecordingAdEventListener listenerWrapper = new RecordingAdEventListener(adListener, onClick, onImpression);
                        // Here the wrapper goes to the ad's clickHandler function instead of
                        // through setListener.
                        customFormatAd.clickHandler.invoke(listenerWrapper);
                    }
                }
                listener.getClass();
                unit = Unit.INSTANCE;
            } else {
                // Any other AdInstance passes through with no wrapper or callback; a type outside
                // every branch throws.
                if (!(response instanceof AdInstance)) {
                    throw new IllegalStateException("No ad instance found");
                }
                manager.pendingPlacements.get(request);
                listener.getClass();
                unit = Unit.INSTANCE;
            }
        } else {
            // A header-bidding request gets no fresh load on a miss; it fails at once with code 3
            // and "No Fill".
            if (request.headerBiddingSdk != null) {
                listener.onAdFailedToLoad(new MediationAdError(3, "No Fill"));
            } else {
                EventLogger eventTracker = manager.getEventTracker();
                EventFactory eventLogger = manager.getEventLogger();
                String requestId = this.requestId;
                AnalyticsEvent adEventType = AnalyticsEvent.AD_CACHED;
                MapBuilder errorDataBuilder = new MapBuilder();
                errorDataBuilder.put("errorLog", "5");
                // The event carries errorLog "5", the placement id and the request's placementId;
                // the remaining fields are empty strings or null.
                eventTracker.logEvent(eventLogger.createEvent(requestId, adEventType, errorDataBuilder.build(), "", placement.getId(), request.placementId, "", null));
                AdManager adManager2 = manager;
                AdLoadContext adRequest = request;
                MediationAdListener loadListener = listener;
                adManager2.getClass();
                Intrinsics.checkNotNullParameter(adRequest, "adRequest");
                Intrinsics.checkNotNullParameter(loadListener, "listener");
                // Launched with the manager as its coroutine scope and the default start; the
                // listener is handed to that job, and this method returns without waiting for it.
                BuildersKt.launch(adManager2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeserializerHost(adRequest, adManager2, loadListener, null));
            }
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
