package mironor.scanner.docs.referral.netwrok

import com.google.gson.JsonObject
import mironor.scanner.docs.referral.data.ActionItemApi
import mironor.scanner.docs.referral.data.ReferralBenefitResponse
import mironor.scanner.docs.referral.data.ReferralResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The referral calls of the app's backend, in the form of AuthApi (the long-lived token in the
 * LongAuthorization header). The paths are worked out from the callers' names.
 */
interface ReferralApi {

    @GET("/v0/referral")
    fun getReferral(
        @Header("LongAuthorization") permaToken: String
    ): Call<ReferralResponse>

    @GET("/v0/referral-benefit")
    fun getReferralBenefit(
        @Query("referralCode") referralCode: String
    ): Call<ReferralBenefitResponse>

    @GET("/v0/action-items")
    fun getActionItems(
        @Header("LongAuthorization") permaToken: String
    ): Call<List<ActionItemApi>>

    @POST("/v0/award-coins")
    fun awardCoins(
        @Header("LongAuthorization") permaToken: String,
        @Query("tool") toolCode: String
    ): Call<JsonObject>
}
