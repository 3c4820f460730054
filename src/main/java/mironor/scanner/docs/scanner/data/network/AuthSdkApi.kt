/*
 * Retrofit interface for two endpoints: a GET to markstart and a POST to markend that carries
 * timestamp and pages as query strings. Both send publicKey and Authorization headers and return
 * an unexecuted Call<ScanResponse>.
 */
package mironor.scanner.docs.scanner.data.network

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import response.ScanResponse

interface AuthSdkApi {
    @GET("/v0/markstart")
    fun startScan(
        @Header("publicKey") pKey: String,
        @Header("Authorization") authorization: String
    ): Call<ScanResponse>

    @POST("/v0/markend")
    fun completeScan(
        @Header("publicKey") pKey: String,
        @Header("Authorization") authorization: String,
        @Query("timestamp") timestamp: String,
        @Query("pages") pages: String
    ): Call<ScanResponse>
}
