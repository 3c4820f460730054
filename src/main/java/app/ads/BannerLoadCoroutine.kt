package app.ads

import com.dorvador.sdk.mediation.AdType
import kotlinx.coroutines.suspendCancellableCoroutine
import params.EventParams

/**
 * Coroutine que carrega um banner usando AdResponseHandler.
 */
class BannerLoadCoroutine(
    private val priceFloor: Double,
    private val priceCeiling: Double,
    private val adRequest: AdLoadContext,
    private val manager: AdManager,
    private val bannerAdapter: AdCallbacks,
    private val config: MediationAdConfiguration
) {

    /**
     * Registra o evento de pedido ao adapter, cria um AdResponseHandler e chama
     * bannerAdapter.onShowRequested(config, handler), suspendendo até a resposta.
     */
    suspend fun load(): Any? = suspendCancellableCoroutine { continuation ->
        // tracking do pedido ao adapter
        val tracer = manager.eventTracker
        // The adapter request event is logged before the adapter is called, so it is recorded even
        // if the adapter fails or never answers.
        val factory = manager.eventLogger
        val requestId = config.requestId
        val eventType = AnalyticsEvent.AD_REQUEST_ADAPTER
        val params = EventParams.defaults()
        val adTypeName = com.dorvador.sdk.mediation.AdType.BANNER.name
        val placementId = config.placement.id
        val sdkName = config.sdk.name
        val event = factory.createEvent(requestId, eventType, params, adTypeName, placementId, config.adUnitId, sdkName, config)
        tracer.logEvent(event)

        // The handler owns the continuation: load() resumes only when the handler resumes it, and
        // otherwise stays suspended until the coroutine is cancelled.
        val handler = AdResponseHandler(
            priceFloor,
            priceCeiling,
            adRequest,
            manager,
            AdType.BANNER,
            config,
            continuation
        )

        // chama o adapter
        bannerAdapter.onShowRequested(config, handler)
    }







}
