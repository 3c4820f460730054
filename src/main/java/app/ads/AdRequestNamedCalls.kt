package app.ads

import com.dorvador.sdk.mediation.analytics.Event
import analytics.events.EventFactory
import kotlinx.coroutines.CancellableContinuation

/*
 * The per-type request classes (InterstitialAdRequest, NativeAdRequest, NativeCustomAdRequest,
 * RewardedAdRequest, UnifiedAdRequest, UnifiedAoiAdRequest) call the adapter interface, the
 * response callback and the event factory with named arguments under their own names; the Java
 * members can't take names. These forward to the members, argument by argument in their order.
 */

fun AdCallbacks.onAdOpened(configuration: MediationAdConfiguration, callback: AdResponseCallback) =
    onAdOpened(configuration, callback)

fun AdCallbacks.onLoadFailed(configuration: MediationAdConfiguration, callback: AdResponseCallback) =
    onLoadFailed(configuration, callback)

fun AdCallbacks.onLoadStarted(configuration: MediationAdConfiguration, callback: AdResponseCallback) =
    onLoadStarted(configuration, callback)

fun AdCallbacks.onLoadSucceeded(configuration: MediationAdConfiguration, callback: AdResponseCallback) =
    onLoadSucceeded(configuration, callback)

fun AdCallbacks.onAdClicked(configuration: MediationAdConfiguration, callback: AdResponseCallback) =
    onAdClicked(configuration, callback)

fun AdCallbacks.onAdExpired(configuration: MediationAdConfiguration, callback: AdResponseCallback) =
    onAdExpired(configuration, callback)

fun AdCallbacks.onAdClosed(configuration: MediationAdConfiguration, callback: AdResponseCallback) =
    onAdClosed(configuration, callback)

/** AdResponseCallback's constructor under the request classes' names (timeout and ttl are its two prices, d and d2). */
fun AdResponseCallback(
    continuation: CancellableContinuation<Any?>,
    timeoutSeconds: Double,
    ttlSeconds: Double,
    requestParams: MediationAdConfiguration,
    requestBuilder: AdLoadContext,
    adSdk: AdManager,
    adKind: Int,
    named: Unit = Unit,
): AdResponseCallback = AdResponseCallback(continuation, timeoutSeconds, ttlSeconds, requestParams, requestBuilder, adSdk, adKind)

/** EventFactory.createEvent under the request classes' argument names. */
fun EventFactory.createEvent(
    requestId: String,
    adEventType: AnalyticsEvent,
    params: Map<String, Any?>,
    adType: String,
    placement: String,
    adUnitId: String,
    adapter: String,
    connectedAdapter: MediationAdConfiguration?,
): Event = createEvent(requestId, adEventType, params, adType, placement, adUnitId, adapter, connectedAdapter)

/** AdListenerBinder's constructor under DorvaDorMediationCustomEvent's names (the listener, the cache entry it registers). */
fun AdListenerBinder(eventListener: MediationAdListener, adCache: AdCacheEntry, named: Unit = Unit): AdListenerBinder =
    AdListenerBinder(eventListener, adCache)
