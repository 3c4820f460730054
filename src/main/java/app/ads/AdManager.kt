@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads

import analytics.events.EventFactory
import analytics.events.EventLogger
import android.content.Context
import analytics.events.SessionIdProvider
import com.dorvador.sdk.mediation.RequestConfiguration
import com.dorvador.sdk.mediation.SDK
import com.dorvador.sdk.mediation.SdkAdapter
import com.dorvador.sdk.mediation.AdConfiguration
import com.dorvador.sdk.mediation.AdType
import com.dorvador.sdk.mediation.Placement
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * The mediation manager. MediationAds builds one for the process (MediationAds.controller) from
 * the application context, the remote config and the ad configuration loader; every load runs in
 * its own scope, off the main thread.
 *
 * Its steps live in the files beside it: loadAd is AdLoadContinuation (config, placement, cache or
 * a fresh request), a cache hit is served by LoadAdCoroutine, and its lazy services are built by
 * ServiceFactory (kind 2 the event tracker, 3 the experiment repository, 4 the event factory).
 */
class AdManager(
    @JvmField val context: Context,
    @JvmField val remoteConfig: RemoteConfigHolder,
    @JvmField val listener: AdConfigLoader,
) : CoroutineScope {

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

    /** The SDK initialisation job; MediationAds.initialize starts a new one only when none runs. */
    @JvmField
    var backfillSource: Job? = null

    /** The running backfill request. A new load cancels it and waits for it to end. */
    @JvmField
    var backfillJob: Job? = null

    /** Held across a whole load attempt when the config asks for sequential loading. */
    val unusedLazyOne: Lazy<Mutex> = lazy { Mutex() }

    /** Held across a backfill, so two backfills never run together. */
    val unusedLazyTwo: Lazy<Mutex> = lazy { Mutex() }

    /** Sends or stores the analytics events (logEvent). */
    val eventTracker: EventLogger by lazy { ServiceFactory(this, 2).invoke() as EventLogger }

    /** The experiment repository, built on first use. */
    val experimentRepoLazy: Lazy<Any> = lazy(ServiceFactory(this, 3))

    /** The experiment repository itself (ExperimentEnabledCheck reads it under this name). */
    val experimentRepo: Any
        get() = experimentRepoLazy.value

    /** Builds the analytics events (createEvent). */
    val eventLogger: EventFactory by lazy { ServiceFactory(this, 4).invoke() as EventFactory }

    /**
     * The listener wrappers of the requests in flight, registered before the load starts
     * (AdListenerBinder), looked up when a loaded ad gets its click and impression tracking.
     */
    @JvmField
    val pendingPlacements = ConcurrentHashMap<AdLoadContext, AdCacheEntry>()

    /** The same registry under the name the banner setup (BannerAdSetup) registers in. */
    val listenerWrappers: ConcurrentHashMap<AdLoadContext, AdCacheEntry>
        get() = pendingPlacements

    /** Read from remote config on every call, so a later fetch is seen; null while there is none. */
    fun getAdConfiguration(): AdConfiguration? = listener.getAdConfiguration()

    /** The configuration the initialisation starts the partners from (addDocumentsToListJob). */
    val baseConfiguration: AdConfiguration?
        get() = getAdConfiguration()

    /**
     * Makes sure the SDK's own Firebase app exists ("DorvadorSDK", whose remote config
     * RemoteConfigProvider reads) before the partners start.
     */
    fun initializeFirebase() {
        com.google.firebase.FirebaseApp.getInstance("DorvadorSDK")
    }

    /**
     * Whether this SDK (version 1.3.00, the one its events report) is at least a partner's
     * minSdkVersion, compared part by part as numbers ("1.3.00" >= "1.2.5"); a part that is not a
     * number counts as 0.
     */
    fun isVersionSupported(minSdkVersion: String): Boolean {
        val current = "1.3.00".split('.').map { it.toIntOrNull() ?: 0 }
        val minimum = minSdkVersion.split('.').map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(current.size, minimum.size)) {
            val a = current.getOrElse(i) { 0 }
            val b = minimum.getOrElse(i) { 0 }
            if (a != b) return a > b
        }
        return true
    }

    fun cancelBackfillAd() {
        backfillJob?.cancel()
    }

    fun findPlacement(config: AdConfiguration, placementId: String): Placement? =
        config.config.placements.firstOrNull { it.id == placementId }

    fun isPlacementCached(placement: Placement): Boolean = AdCache.hasCachedAd(placement.id)

    /**
     * Serves the request from the placement's cache in the manager's scope (LoadAdCoroutine);
     * isFirst is reported with the ad events as the "cl" flag.
     */
    fun loadAdAsync(
        requestId: String,
        placement: Placement,
        listener: MediationAdListener?,
        request: AdLoadContext,
        isFirst: Boolean,
    ) {
        @Suppress("UNCHECKED_CAST")
        launch(block = LoadAdCoroutine(this, requestId, placement, listener, request, isFirst, null)
            as suspend CoroutineScope.() -> Unit)
    }

    suspend fun loadAd(request: AdLoadContext, listener: MediationAdListener) = AdLoadContinuation(request, listener)

    /**
     * Asks for a replacement of the ad just served, in the manager's scope. The backfill runs
     * under unusedLazyTwo (stateUpdateCoroutine, in StateUpdateCoroutine.kt, which calls
     * backfillAd); a new load cancels it (cancelBackfillAd).
     */
    fun requestBackfillAd(request: AdLoadContext) {
        backfillJob = launch { stateUpdateCoroutine(this@AdManager, request) }
    }

    /**
     * Called on every impression with the ad unit that was shown (ImpressionReportTask): for each
     * experiment of its placement, the view is counted in the placement's view counts
     * (ExperimentEnabledCheck, then PlacementViewUpdate, for enabled experiments only), in the
     * manager's scope. A placement without experiments, or no config, counts nothing.
     */
    fun preloadAdsOnInit(record: AdCacheKey) {
        val config = getAdConfiguration() ?: return
        val placement = findPlacement(config, record.placementId) ?: return
        val experiments = placement.experiments ?: return
        launch {
            for (experiment in experiments) {
                ExperimentEnabledCheck(this@AdManager, record, experiment).check()
            }
        }
    }

    /**
     * The adapter of each ad network, registered by the SDK initialisation (addDocumentsToListJob:
     * AdapterFactory.create for every enabled partner). A load asks only the networks registered
     * here.
     */
    private val adRequestMap = ConcurrentHashMap<SDK, AdCallbacks>()

    fun getAdRequestMap(): MutableMap<SDK, AdCallbacks> = adRequestMap

    /**
     * The backfill itself: loads a new ad for the request's placement into the cache, serving
     * nobody (the next load of the placement finds it there). Without a config or placement there
     * is nothing to load.
     */
    suspend fun backfillAd(request: AdLoadContext) {
        val config = getAdConfiguration() ?: return
        val placement = findPlacement(config, request.placementId) ?: return
        loadPlacementAds(request, placement, SessionIdProvider.generate())
    }

    /**
     * Loads the placement's ads into the cache: its request configurations in priority order (the
     * lowest value first, as the cache orders its entries), and in each its ad units in priority
     * order, until one fills. Returns whether one did.
     */
    suspend fun loadPlacementAds(request: AdLoadContext, placement: Placement, requestId: String): Boolean {
        for (configuration in placement.requestConfigurations.sortedBy { it.priority }) {
            val adType = configuration.adType ?: continue
            for (unit in configuration.sdkAdapters.sortedBy { it.priority }) {
                // A network that the initialisation did not register is not asked.
                val adapter = adRequestMap[unit.name] ?: continue
                val result = loadAdUnit(adapter, request, placement, configuration, adType, unit, requestId)
                if (result is AdSuccess) {
                    AdCache.cacheAd(placement.id, result.data as CacheEntry)
                    return true
                }
            }
        }
        return false
    }

    /**
     * Asks one network's adapter for one ad unit and suspends until the adapter answers through
     * the callback: AdSuccess (the cache entry) or AdFailure. The ad SDKs load on the main thread.
     * Each ad type has its adapter call and its callback variant (AdResponseCallback: 0 app open,
     * 1 interstitial, 2 native, 3 native custom, 4 rewarded, 5 unified, 6 unified AOI; a banner
     * answers through AdResponseHandler). A type no adapter serves fails the whole load with
     * "Unsupported ad type", which the load reports as No Fill.
     */
    private suspend fun loadAdUnit(
        adapter: AdCallbacks,
        request: AdLoadContext,
        placement: Placement,
        configuration: RequestConfiguration,
        adType: AdType,
        unit: SdkAdapter,
        requestId: String,
    ): Any? {
        val params = MediationAdConfiguration(
            requestId, placement, unit.name, context, unit.adUnitId, null, unit.nativeCustomFormatId,
            unit.sizes?.mapTo(ArrayList()) { MediationAdSize(it.width, it.height, it.id) }, null, null,
            null, null, unit.adaptive, null, unit.ttl,
            unit.mmpartner, false, unit.eCPM,
        )
        eventTracker.logEvent(
            eventLogger.createEvent(
                requestId, AnalyticsEvent.AD_REQUEST_ADAPTER, emptyMap(), adType.name, placement.id,
                unit.adUnitId, unit.name.name, params,
            )
        )
        val sdkPriority = unit.priority
        val typePriority = configuration.priority
        return withContext(Dispatchers.Main) {
            suspendCancellableCoroutine<Any?> { cont ->
                fun callback(variant: Int) =
                    AdResponseCallback(cont, sdkPriority, typePriority, params, request, this@AdManager, variant)
                when (adType) {
                    AdType.APP_OPEN -> adapter.onAdOpened(params, callback(0))
                    AdType.INTERSTITIAL -> adapter.onLoadFailed(params, callback(1))
                    AdType.NATIVE -> adapter.onLoadStarted(params, callback(2))
                    AdType.NATIVE_CUSTOM -> adapter.onLoadSucceeded(params, callback(3))
                    AdType.REWARDED -> adapter.onAdClicked(params, callback(4))
                    AdType.UNIFIED -> adapter.onAdExpired(params, callback(5))
                    AdType.UNIFIED_AOI -> adapter.onAdClosed(params, callback(6))
                    AdType.BANNER -> adapter.onShowRequested(
                        params,
                        AdResponseHandler(
                            sdkPriority, typePriority, request, this@AdManager, AdType.BANNER, params,
                            cont as CancellableContinuationImpl<Any?>,
                        ),
                    )
                    AdType.VIDEO -> throw IllegalStateException("Unsupported ad type")
                }
            }
        }
    }

    /**
     * Logs one event (click, impression, an adapter's answer) for an ad that an adapter served for
     * config; with an error (a failed answer, AdResponseHandler) the event carries it as
     * "errorLog", as AdResponseCallback logs it.
     */
    fun reportAdError(config: MediationAdConfiguration, event: AnalyticsEvent, adType: AdType, error: MediationAdError?) {
        val ext: Map<String, Any?> = if (error != null) mapOf("errorLog" to error.toString()) else emptyMap()
        eventTracker.logEvent(
            eventLogger.createEvent(
                config.requestId, event, ext, adType.name, config.placement.id,
                config.adUnitId, config.sdk.name, null
            )
        )
    }

    /**
     * Runs the placement's ad requests, already started side by side (the parallel strategy), in
     * their priority order: the first of them is awaited, and placementCoroutine (PlacementCoroutine.kt)
     * caches its ad and hands it to [continuation]; a failed one is dropped and the rest are run
     * again the same way. With none left, the continuation hears nothing.
     */
    suspend fun runAdRequestsConcurrently(
        placement: Placement,
        requests: MutableList<kotlinx.coroutines.Deferred<GetLinkCall>>,
        continuation: suspend (GetLinkCall) -> Unit,
    ) {
        val request = requests.firstOrNull() ?: return
        placementCoroutine(request.await(), requests, request, placement, 0, continuation, this)
    }

    companion object {
        /**
         * Whether a load of the placement can be served now: an ad of it is in the cache
         * (PlacementLoadCoroutine serves it once, through loadAdAsync).
         */
        @JvmStatic
        fun canLoadPlacement(placement: Placement): Boolean = AdCache.hasCachedAd(placement.id)

        /** The placement's ads into the cache under a new request id (PlacementRequestFilter). */
        suspend fun loadPlacementAds(manager: AdManager, request: AdLoadContext, placement: Placement): Boolean =
            manager.loadPlacementAds(request, placement, SessionIdProvider.generate())

        /**
         * The last step of the ads initialisation (LoadConfigJob, after the init listener has the
         * partners' results): the ads of the placements that ask for preloading (`preloadAds`) are
         * loaded into the cache, each from its placement's own ad units; when the config names the
         * adapters allowed to preload (`preloadEnabledAdapters`), only theirs. The loads run in the
         * manager's scope, so the initialisation does not wait for them.
         */
        @JvmStatic
        fun preloadInitExperiment(manager: AdManager, context: Context, configuration: AdConfiguration) {
            val allowed = configuration.config.preloadEnabledAdapters
            for (placement in configuration.config.placements) {
                if (!placement.preloadAds) continue
                val units = placement.requestConfigurations.flatMap { it.sdkAdapters }
                    .filter { allowed == null || it.name.name in allowed }
                    .map { it.adUnitId }
                if (units.isEmpty()) continue
                manager.launch {
                    PlacementRequestFilter(manager, AdLoadContext(placement.id), units).filter(this)
                }
            }
        }

        /**
         * Called on every impression. When the config waits for the impression before asking for
         * a replacement (enableBackfillAdRequestOnAdImpression), the backfill starts now;
         * otherwise AdLoadContinuation already asked for it when the cached ad was served.
         */
        @JvmStatic
        fun triggerBackfillOnImpression(manager: AdManager, request: AdLoadContext?) {
            if (request == null) return
            if (manager.getAdConfiguration()?.config?.enableBackfillAdRequestOnAdImpression == true) {
                manager.requestBackfillAd(request)
            }
        }

    }
}

/**
 * A fresh load for a placement with no cached ad (AdLoadContinuation): the placement's ad units are
 * asked until one fills; the ad goes to the cache and the request is served from there, as a
 * cached one is (not the first serve: isFirst false). When none fills, the listener hears No Fill
 * (code 3), as on a cache miss with header bidding.
 */
internal suspend fun requestAd(
    request: AdLoadContext,
    manager: AdManager,
    listener: MediationAdListener,
    placement: Placement,
    sessionId: String,
) {
    if (manager.loadPlacementAds(request, placement, sessionId)) {
        manager.loadAdAsync(sessionId, placement, listener, request, false)
    } else {
        listener.onAdFailedToLoad(MediationAdError(3, "No Fill"))
    }
}
