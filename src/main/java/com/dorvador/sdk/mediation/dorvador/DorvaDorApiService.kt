/*
 * Declares the Retrofit call that fetches ads from the server.
 */
package com.dorvador.sdk.mediation.dorvador

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap

interface DorvaDorApiService {
    @Headers("Content-Type: application/json")
    @GET("v1/rapi")
    suspend fun getAd(
        @QueryMap params: Map<String, Any>
    ): Response<AdResponse>
}
