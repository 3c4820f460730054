/*
 * Declares two Retrofit POST calls that send the uid and did headers and pass every other value as
 * a URL query parameter, with no request body. Each returns an unexecuted Call<Boolean> that the
 * caller must execute or enqueue.
 */
package mironor.scanner.docs.pdf.data.network

import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface FeedbackApi {
    @POST("/papyrafeedback")
    fun submitFeedback(
        @Header("uid") uid: String,
        @Header("did") did: String,
        @Query("email") email: String,
        @Query("comment") comment: String,
        @Query("build") build: Int,
        @Query("make") phoneMake: String,
        @Query("model") phoneModel: String,
    ): Call<Boolean>

    @POST("/papyrarating")
    fun submitRating(
        @Header("uid") uid: String,
        @Header("did") did: String,
        @Query("email") email: String,
        @Query("rating") comment: Int,
    ): Call<Boolean>

}
