/*
 * Requests an ad from the shared REST API service using the given parameters.
 */
package app.ads.loader

import com.dorvador.sdk.mediation.dorvador.DorvaDorApiService

suspend fun fetchAd(
    params: Map<String, Any?>
): Any? {
    val service: DorvaDorApiService = ApiEventRecorder.restApi
    return service.getAd(params)
}
