/*
 * Retrofit interface that POSTs a LiftoffAdRequest as JSON and returns a Call the caller must
 * execute or enqueue.
 */
package com.dorvador.sdk.mediation.liftoff

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface LiftoffApi {
    @POST("bid/t/b8fcf02")
    @Headers("Content-Type: application/json")
    fun getAd(@Body body: LiftoffAdRequest): Call<LiftoffAdResponse>
}
