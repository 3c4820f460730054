/*
 * Declares the Retrofit endpoints behind the template, feed, calendar and like screens. Each
 * method only builds a Call, and nothing is sent until the caller executes or enqueues it. The
 * leading slash in each path resolves it against the host root of the base URL. GET methods pass
 * filters as query parameters, while POST methods send a body serialized by the Retrofit
 * instance's converter.
 */
package mironor.scanner.docs.creations.data.network

import retrofit2.Call

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import okhttp3.ResponseBody

import java.util.HashMap

import mironor.scanner.docs.creations.data.entities.CreationsHome
import mironor.scanner.docs.creations.data.entities.EventCalenderResponse
import mironor.scanner.docs.creations.data.entities.ForYouModel
import mironor.scanner.docs.creations.data.entities.HowItWorkModel
import mironor.scanner.docs.creations.data.entities.LikedEventBody
import mironor.scanner.docs.creations.data.entities.PosterLikedResponse
import mironor.scanner.docs.creations.data.entities.RatingTopBanner
import mironor.scanner.docs.creations.data.entities.TemplateTypeResponse
import mironor.scanner.docs.creations.data.entities.Templates

interface TemplatesApi {

    @GET("/v4/for-you-mixed")
    fun getForYouData(): Call<ForYouModel>

    @GET("/v3/home-video")
    fun getHowItWorks(): Call<Array<HowItWorkModel>>

    @GET("/v0/types")
    fun getTemplateTypes(): Call<TemplateTypeResponse>

    /**
     * The nullable type argument marks the parsed body as possibly absent, so callers must handle
     * null.
     */
    @GET("/v4/templates")
    fun getTemplates(
        @Query("type") templateType: String,
        @Query("shuffle") shuffled: Boolean,
        @Query("wm") showWatermark: Boolean
    ): Call<Templates?>

    @GET("/v4/videos")
    fun getVideosList(
        @Query("type") templateType: String
    ): Call<Templates?>

    @GET("/v4/templates-min")
    fun getTemplatesMin(
        @Query("type") type: String,
        @Query("wm")
        showWatermark: Boolean
    ): Call<Templates?>

    @POST("/v3/log-usage")
    fun logPosterType(
        @Body map: HashMap<String, String?>?
    ): Call<ResponseBody?>?

    @GET("/v3/home-banner")
    fun getRatingTopBanner(
        @Query("ver") ver: String
    ): Call<RatingTopBanner>

    /**
     * Poster likes and event likes both answer with PosterLikedResponse, but this one sends a
     * loose string map instead of a typed body.
     */
    @POST("/v4/log-likes")
    fun logLikedPoster(
        @Body key: HashMap<String, String>
    ): Call<PosterLikedResponse>

    @POST("/v4/liked-events")
    fun logLikedEvent(
        @Body key: LikedEventBody
    ): Call<PosterLikedResponse>

    /**
     * Calendar events and liked events share the EventCalenderResponse shape.
     */
    @GET("/v4/calendar")
    fun getEventCalendar(): Call<EventCalenderResponse>

    @GET("/v4/category-min-mixed")
    fun getCreationsCategories(@Query("cat") category: String): Call<CreationsHome>

    @GET("/v4/like-events")
    fun getLikedEvent(): Call<EventCalenderResponse>

    @GET("/v4/like-templates")
    fun getLikedTemplate(): Call<Templates>
}
