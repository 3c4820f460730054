/*
 * Declares the Retrofit endpoints for sign-in token exchange, profile photo and logo, user
 * profile, referral code and usage reporting. Each method only builds a Call, and nothing is sent
 * until the caller executes or enqueues it. Thirteen of the sixteen methods send the stored token
 * in the LongAuthorization header. getToken and getTrueCallerToken instead send a different
 * credential header with ver and referral queries, and return VerifyOtpResponse, as
 * OtpApi.verifyOTP does.
 */
package mironor.scanner.docs.auth.data.network

import retrofit2.Call

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

import okhttp3.ResponseBody

import java.util.HashMap

import mironor.scanner.docs.auth.data.entities.ProfileLogoResponse
import mironor.scanner.docs.auth.data.entities.ProfileLogoUpdateRequest
import mironor.scanner.docs.auth.data.entities.ReferralInfo
import mironor.scanner.docs.auth.data.entities.UserProfile
import mironor.scanner.docs.auth.data.entities.VerifyOtpResponse

interface AuthApi {

    /**
     * Paths begin with a slash, so Retrofit resolves them from the host root and drops any path
     * segment in the configured base URL.
     */
    @GET("/v1/gettoken")
    fun getToken(
        @Header("oauthToken") gToken: String,
        @Query("ver") appVersion: String,
        @Query("referral") referral: String
    ): Call<VerifyOtpResponse>

    @GET("/v0/gettruecallertoken")
    fun getTrueCallerToken(
        @Header("signedString") signedString: String,
        @Query("payload") payload: String,
        @Query("ver") ver: String,
        @Query("referral") referral: String
    ): Call<VerifyOtpResponse>

    /**
     * Returns the raw ResponseBody, so the caller reads and parses the body itself and must close
     * it.
     */
    @GET("/v0/gettemptoken")
    fun getTempToken(
        @Header("LongAuthorization") permaToken: String,
        @Header("pseudo_id") firebasePseudoId: String,
        @Query("ver") appVersion: String,
    ): Call<ResponseBody>

    @GET("/v0/logo")
    fun getLogo(
        @Header("LongAuthorization") permaToken: String
    ): Call<ProfileLogoResponse>

    /**
     * Same path as getLogo; the only difference is the added type query.
     */
    @GET("/v0/logo")
    fun getPhoto(
        @Header("LongAuthorization") permaToken: String,
        @Query("type") type: String
    ): Call<ProfileLogoResponse>

    @POST("/v0/update-photo")
    fun updatePhoto(
        @Header("LongAuthorization") permaToken: String,
        @Body profileLogoUpdateRequest: ProfileLogoUpdateRequest
    ): Call<ResponseBody>


    @POST("/v0/update-logo")
    fun updateLogo(
        @Header("LongAuthorization") permaToken: String,
        @Body profileLogoUpdateRequest: ProfileLogoUpdateRequest
    ): Call<ResponseBody>

    /**
     * edit is sent as the text true or false; getUserProfile and updateProfileCategory take
     * identical parameters but hit the v2 and v0 paths.
     */
    @GET("/v2/getuserprofile")
    fun getUserProfile(
        @Header("LongAuthorization") permaToken: String,
        @Query("edit") edit: Boolean,
        @Query("cat") cat: String,
        @Query("subcat") subCat: String
    ): Call<UserProfile>

    @POST("/v0/editprofile")
    fun saveUserProfile(
        @Header("LongAuthorization") permaToken: String,
        @Body userProfile: UserProfile
    ): Call<ResponseBody>

    @GET("/v0/getuserprofile")
    fun updateProfileCategory(
        @Header("LongAuthorization") permaToken: String,
        @Query("edit") edit: Boolean,
        @Query("cat") cat: String,
        @Query("subcat") subCat: String
    ): Call<UserProfile>

    /**
     * The response body is converted straight to Boolean by the configured converter.
     */
    @POST("/v0/updateprofile")
    fun updateUserProfile(
        @Header("LongAuthorization") permaToken: String,
        @Body userProfile: UserProfile,
    ): Call<Boolean>

    @GET("/v0/getreferralcode")
    fun getReferralCode(
        @Header("LongAuthorization") permaToken: String,
    ): Call<ReferralInfo>

    @POST("/v0/log-usage")
    fun logUsage(
        @Header("LongAuthorization") gToken: String,
        @Query("ver") appVersion: String,
        @Body map: HashMap<String, HashMap<String, HashMap<String, Int>>>
    ): Call<ResponseBody>

    /**
     * gToken is nullable here; Retrofit omits a header whose value is null, so the request then
     * goes out without LongAuthorization.
     */
    @POST("/v0/record-usage")
    fun recordUsage(
        @Header("LongAuthorization") gToken: String?,
        @Body map: HashMap<String, HashMap<String, HashMap<String, Long>>>
    ): Call<ResponseBody>


    @POST("/v0/carousel-usage")
    fun saveCarouselAction(
        @Header("LongAuthorization") gToken: String,
        @Body map: HashMap<String, HashMap<String, HashMap<String, Long>>>
    ): Call<ResponseBody>

}
