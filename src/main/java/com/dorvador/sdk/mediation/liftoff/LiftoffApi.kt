package com.dorvador.sdk.mediation.liftoff

import app.network.Call
import http.Body
import http.Headers
import http.POST

interface LiftoffApi {
    /**
     * The header marks the request body, built from LiftoffAdRequest, as JSON.
     */
    @POST("bid/t/b8fcf02")
    @Headers("Content-Type: application/json")
    fun getAd(@Body body: LiftoffAdRequest): Call<LiftoffAdResponse>
}
