/*
 * Declares the Retrofit calls that list, create, extend and delete shareable document links. Each
 * returns an unexecuted Call typed to the matching shared-link entity.
 */
package mironor.scanner.docs.cloud.data.network

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import mironor.scanner.docs.cloud.data.entities.AllSharedLinkEntity
import mironor.scanner.docs.cloud.data.entities.SharedLinkEntity
import mironor.scanner.docs.cloud.data.entities.SharedLinkEntityDelete
import mironor.scanner.docs.cloud.data.entities.SharedLinkUpdate

interface SharedLinkApi {
    @GET("/v0/getsharedlinklist")
    fun getAllSharedLinkList(): Call<AllSharedLinkEntity>

    @GET("/v0/createsharablelink")
    fun createSharedLink(
        @Query("name") name: String,
        @Query("givenname") givenName: String,
        @Query("validity") validity : Int?
    ): Call<SharedLinkEntity>

    @POST("/v0/extendsharedlink")
    fun updateSharedLink(@Body sharedLinkBody: SharedLinkUpdate): Call<SharedLinkEntity>

    @DELETE("/v0/deletesharedlink")
    fun deleteSharedLink(@Query("link") link: String): Call<SharedLinkEntityDelete>
}
