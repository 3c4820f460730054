/*
 * Declares one Retrofit POST that sends poster details as the body, authorized by the token in the
 * LongAuthorization header, and returns a String.
 */
package mironor.scanner.docs.creations.data.network

import retrofit2.Call

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

import mironor.scanner.docs.creations.data.entities.PosterDetails

interface UserCreationsApi {

    @POST("/v0/update-elems")
    fun updatePosterDetails(@Header("LongAuthorization") permaToken: String, @Body posterDetails: PosterDetails): Call<String>
}
