/*
 * Declares a single Retrofit GET to /mobile that carries a token header and a username query, and
 * callers must execute or enqueue the Call it returns.
 */
package mironor.scanner.docs.pdf.utils

import mironor.scanner.docs.pdf.data.entities.BizCardResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface BizCardApi {
    @GET("/mobile")
    fun getBizCardUrl(
        @Header("LongAuthorization") permaToken: String,
        @Query("username") username: String
    ): Call<BizCardResponse>
}
