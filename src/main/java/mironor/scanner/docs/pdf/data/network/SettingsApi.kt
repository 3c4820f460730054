/*
 * Declares four Retrofit GET calls for settings data: home carousel cards, banner settings, help
 * content and a Boolean for in-app review. The query arguments come in a different order in each
 * call: getHomeCarousel takes ver then loc, while getAllHelp takes loc then ver.
 */
package mironor.scanner.docs.pdf.data.network

import mironor.scanner.docs.core.data.entities.HomeCarouselCards
import mironor.scanner.docs.pdf.data.entities.BannerSettings
import mironor.scanner.docs.pdf.data.entities.HelpL
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface SettingsApi {
    @GET("/v0/home-carousel")
    fun getHomeCarousel(@Query("ver") ver: Int, @Query("loc") loc: String) : Call<Array<HomeCarouselCards>>

    @GET("/v0/banner-settings")
    fun getBannerDetails() : Call<Array<BannerSettings>>

    @GET("/v0/help")
    fun getAllHelp(@Query("loc") loc: String, @Query("ver") ver: Int) : Call<HelpL>

    @GET("/v0/apprating-settings")
    fun getInAppReviewSettings() : Call<Boolean>
}
