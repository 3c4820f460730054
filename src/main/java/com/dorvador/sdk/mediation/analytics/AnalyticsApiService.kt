/*
 * Declares Retrofit endpoints for analytics: one posts a batch of Event objects as JSON, the other
 * issues a GET to a full URL.
 */
package com.dorvador.sdk.mediation.analytics

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url
import okhttp3.ResponseBody
import retrofit2.Response

interface AnalyticsApiService {
    /**
     * Returning Response means a non-2xx status does not throw, so callers must check it
     * themselves.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/sdklog")
    suspend fun logEvent(
        @Header("X-Client-Secret") secret: String,
        @Body event: List<Event>
    ): Response<ResponseBody>

    @GET
    suspend fun recordEvent(@Url url: String): ResponseBody
}
