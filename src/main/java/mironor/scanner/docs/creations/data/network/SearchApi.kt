/*
 * Declares Retrofit endpoints for search: a keyword search whose video flag goes out as a query
 * parameter, and a parameterless call for the default search screen content.
 */
package mironor.scanner.docs.creations.data.network

import retrofit2.Call

import retrofit2.http.GET
import retrofit2.http.Query

import mironor.scanner.docs.creations.data.entities.CreationsHome
import mironor.scanner.docs.creations.data.entities.SearchScreenDefaultResponse

interface SearchApi {

    @GET("/v4/search")
    fun getSearchResult(
        @Query("keyword") keyword: String,
        @Query("videos") showVideos: Boolean,
    ): Call<CreationsHome>

    @GET("/v3/search-categories")
    fun getSearchDefaultScreenResponse(): Call<SearchScreenDefaultResponse>
}
