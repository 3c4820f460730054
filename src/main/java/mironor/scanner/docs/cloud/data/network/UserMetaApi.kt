/*
 * Fetches the cloud offer and sends the app version number as the ver header.
 */
package mironor.scanner.docs.cloud.data.network

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import mironor.scanner.docs.cloud.data.entities.CloudOffer

interface UserMetaApi {
    @GET("/v0/cloudoffer")
    fun getCloudOffer(@Header("ver") appVersionNumber: Int) : Call<CloudOffer>
}
