/*
 * Declares unauthenticated Retrofit endpoints for home banners, carousels and profile category and
 * detail options; only getHomeBanner takes parameters, the plan and an integer ver.
 */
package mironor.scanner.docs.auth.data.network

import retrofit2.Call

import retrofit2.http.GET
import retrofit2.http.Query

import mironor.scanner.docs.auth.data.entities.Banner
import mironor.scanner.docs.auth.data.entities.BannerItem
import mironor.scanner.docs.auth.data.entities.ProfileTypeOptionsResponse
import mironor.scanner.docs.auth.data.entities.ProfileTypeSubCategories

interface HomeBannerApi {

    @GET("/v1/home-banner")
    fun getHomeBanner(
        @Query("plan") userPlan: String,
        @Query("ver") ver: Int,
    ): Call<Banner>

    @GET("/v0/home-new-carousel")
    fun getHomeBannerCarousal(): Call<Banner>

    /**
     * No leading slash, so this path and the two after it resolve under the base URL's path,
     * unlike the slash-prefixed ones above.
     */
    @GET("v0/carousel")
    fun getNewCarousels(): Call<List<BannerItem>>

    @GET("v1/categories")
    fun getUserProfileCategories(
    ): Call<List<ProfileTypeSubCategories>>

    @GET("v1/user-profile-details")
    fun getUserProfileOptions(
    ): Call<ProfileTypeOptionsResponse>
}
