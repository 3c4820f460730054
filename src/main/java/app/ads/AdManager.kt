package app.ads

import analytics.events.EventFactory
import analytics.events.EventLogger
import android.content.Context
import com.dorvador.sdk.mediation.AdConfiguration
import com.dorvador.sdk.mediation.AdType
import com.dorvador.sdk.mediation.Placement
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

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
        listener: AdListener3,
        request: AdLoadContext,
        isFirst: Boolean,
    ) {
        @Suppress("UNCHECKED_CAST")
        launch(block = LoadAdCoroutine(this, requestId, placement, listener, request, isFirst, null)
            as suspend CoroutineScope.() -> Unit)
    }

    suspend fun loadAd(request: AdLoadContext, listener: AdListener3) = AdLoadContinuation(request, listener)

    /**
     * Asks for a replacement of the ad just served, in the manager's scope. The backfill runs
     * under unusedLazyTwo (stateUpdateCoroutine); a new load cancels it (cancelBackfillAd).
     */
    fun requestBackfillAd(request: AdLoadContext) {
        backfillJob = launch { stateUpdateCoroutine(this@AdManager, request) }
    }

    /**
     * Logs one event (click, impression) for an ad that an adapter served for config; ext is the
     * event's extra data, none when null.
     */
    fun reportAdError(config: MediationAdConfiguration, event: AnalyticsEvent, adType: AdType, ext: Map<String, Any?>?) {
        eventTracker.logEvent(
            eventLogger.createEvent(
                config.requestId, event, ext ?: emptyMap(), adType.name, config.placement.id,
                config.adUnitId, config.sdk.name, null
            )
        )
    }

    companion object {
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
