/*
 * Declares the phone-number code endpoints: sendOTP sends the number with an auth header and gets
 * a Boolean back, while verifyOTP sends number, code, ver and referral as queries without any
 * header.
 */
package mironor.scanner.docs.auth.data.network

import retrofit2.Call

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

import mironor.scanner.docs.auth.data.entities.VerifyOtpResponse

interface OtpApi {

    @GET("/v0/sendotp")
    fun sendOTP(
        @Header("auth") auth: String,
        @Query("number") number: String
    ): Call<Boolean>


    @GET("/v1/verifyotp")
    fun verifyOTP(
        @Query("number") number: String,
        @Query("otp") otp: String,
        @Query("ver") appVersion: String,
        @Query("referral") referral: String
    ): Call<VerifyOtpResponse>

}
