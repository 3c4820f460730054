/*
 * Loads an ad on a background coroutine. It gathers device and request data into a parameter map,
 * passes that map to AdConfigSource, and delivers the result to the listener on the main thread.
 * Every load is a child of one Job, while reportUrl runs on the repository's own scope.
 */
package app.ads.loader

import android.content.Context
import analytics.events.AnalyticsRepository
import analytics.events.SendNamedEventBlock
import app.ads.MediationAdConfiguration
import app.ads.MediationAdSize
import pool.AdLoadedListener
import app.home.HomeActivityUtils
import app.work3.IntentHelper
import com.dorvador.sdk.mediation.AdType
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DorvadorAdLoader : CoroutineScope {

    /**
     * Parent of every load launched here, so cancelling it would stop all pending loads at once.
     */
    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * Built on first use, so no repository exists until a load or a report needs one.
     */
    private val configSource: AdConfigSource by lazy {
        AdConfigSource(
            AnalyticsRepository()
        )
    }

    private suspend fun buildRequestParams(
        adRequest: MediationAdConfiguration,
        context: Context,
        adType: AdType,
    ): Map<String, Any?> = buildMap<String, Any?> {
        val ifa = fetchAdvertisingId(context)
        put("ifa", ifa)
        put("bundle", context.packageName)

        // Falls back to a second read of the system user agent when the first one is empty
        val ua = System.getProperty("http.agent").orEmpty()
            .ifEmpty { System.getProperty("http.agent").orEmpty() }
        put("ua", ua)

        put("placement_id", adRequest.placement.id)
        put("adunit_id", adRequest.adUnitId)
        put("adslot_type", adType.value)

        // Largest requested size, defaulting to 320x50
        val adSizes = adRequest.adSize as List<MediationAdSize>?
        if (!adSizes.isNullOrEmpty()) {
            // Width and height are each maximized on their own, so sizes 300x250 and 728x90 give
            // 728 and 250. When the list is null or empty, neither key is put.
            put("width", adSizes.maxByOrNull { it.width }?.width ?: 320)
            put("height", adSizes.maxByOrNull { it.height }?.height ?: 50)
        }

        // Flattens the targeting map into one string, so age=30 and g=m become age=30,g=m.
        put(
            "targeting",
            HomeActivityUtils.buildRequestParams(adRequest, adRequest.adTargeting)
                .entries.joinToString(",") { "${it.key}=${it.value}" }
        )
    }

    private suspend fun fetchAdvertisingId(context: Context): String =
        withContext(Dispatchers.IO, AdvertisingIdSuspend(context))

    fun loadAd(
        adRequest: MediationAdConfiguration,
        context: Context,
        adType: AdType,
        listener: AdLoadedListener,
    ) {
        launch {
            val source = configSource
            val params = buildRequestParams(adRequest, context, adType)
            val config = source.loadConfig(params)
            // Switches to the main dispatcher, so the listener is called on the UI thread.
            withContext(Dispatchers.Main, PostResultSuspend(config, listener))
        }
    }

    fun reportUrl(url: String) {
        val repo = configSource.repository
        // Launched in the repository's scope, so it does not depend on this loader's job.
        repo.launch { SendNamedEventBlock(repo, url)() }
    }
}
