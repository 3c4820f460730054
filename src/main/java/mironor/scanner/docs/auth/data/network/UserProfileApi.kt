/*
 * Declares one Retrofit endpoint that fetches UserMetaData, passing the app version as an integer
 * ver header rather than a query.
 */
package mironor.scanner.docs.auth.data.network

import retrofit2.Call

import retrofit2.http.GET
import retrofit2.http.Header

import mironor.scanner.docs.auth.data.entities.UserMetaData

interface UserProfileApi {

    @GET("/v0/usermeta")
    fun getUserMetaData(
        @Header("ver") appVersionNumber: Int,
    ): Call<UserMetaData>


}
