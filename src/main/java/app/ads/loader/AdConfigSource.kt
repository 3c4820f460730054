package app.ads.loader

import analytics.events.AnalyticsRepository
import com.dorvador.sdk.mediation.dorvador.AdResponse
import retrofit2.Response

/**
 * Where DorvadorAdLoader gets its ads: the Dorvador ad server's v1/rapi (DorvaDorApi, built in
 * DorvaDorApiServiceProvider.kt) asked with the
 * request parameters, and the analytics [repository] that the ad's tracking URLs are sent through
 * (DorvadorAdLoader.reportUrl).
 */
internal class AdConfigSource(val repository: AnalyticsRepository) {
    /**
     * The server's answer for [params]; a parameter without a value is not sent. A call that
     * fails (no network, a timeout) gives null, which the loader reports as a failed load.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadConfig(params: Map<String, Any?>): Response<AdResponse>? =
        try {
            DorvaDorApi.getAd(params.filterValues { it != null } as Map<String, Any>)
        } catch (e: Exception) {
            null
        }
}
