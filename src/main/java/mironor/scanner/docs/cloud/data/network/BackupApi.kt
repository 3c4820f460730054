/*
 * Declares the Retrofit calls for cloud backup: uploading a whole Backup, syncing, restoring,
 * checking whether a backup exists, paging documents, getting a document link, and syncing or
 * deleting single folders. Each method returns an unexecuted Call, so the caller decides when and
 * how to run it.
 */
package mironor.scanner.docs.cloud.data.network

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import okhttp3.ResponseBody
import mironor.scanner.docs.cloud.data.entities.Backup
import mironor.scanner.docs.cloud.data.entities.Link
import mironor.scanner.docs.core.data.entities.BooleanResponse
import mironor.scanner.docs.core.data.entities.Folder

interface BackupApi {
    @POST("/v0/backup")
    fun backUp(@Body backup: Backup) : Call<ResponseBody>

    @GET("/v0/sync")
    fun sync(): Call<Backup>

    /**
     * The timeout values travel as plain request headers, and restore and deleteDoc are the only
     * calls here that set them.
     */
    @Headers("CONNECT_TIMEOUT:60", "READ_TIMEOUT:60", "WRITE_TIMEOUT:60")
    @GET("/v0/restore")
    fun restore(): Call<Backup>

    @GET("/v0/hasbackup")
    fun hasBackUp(): Call<BooleanResponse>

    @GET("/v0/getpageddocs")
    fun getPagedDocs(@Query("page")page: Int, @Query("num") num: Int, @Query("pages") pages: Boolean) : Call<Backup>

    @GET("/v0/getsharablelink")
    fun getSharedDocUrl(@Query("name") name: String, @Query("givenname") givenName: String) : Call<Link>

    @POST("/v0/syncdoc")
    fun syncDoc(@Body folder: Folder): Call<BooleanResponse>

    @Headers("CONNECT_TIMEOUT:45", "READ_TIMEOUT:45", "WRITE_TIMEOUT:45")
    @HTTP(method = "DELETE", path = "/v0/deletedoc", hasBody = true)
    fun deleteDoc(@Body folder: Folder) : Call<BooleanResponse>
}
