/*
 * Declares two Retrofit GET endpoints for onboarding: every business option, and business
 * categories for the version sent as the ver query parameter.
 */
package mironor.scanner.docs.creations.data.network

import retrofit2.Call

import retrofit2.http.GET
import retrofit2.http.Query

import mironor.scanner.docs.creations.data.entities.BusinessCategoriesResponse
import mironor.scanner.docs.creations.data.entities.BusinessOptionResponse

interface OnboardingApi {

    @GET("/v1/profiles")
    fun getAllBusinesses(): Call<BusinessOptionResponse>

    @GET("/v0/profiles")
    fun getProfiles(
        @Query("ver") version:String
    ): Call<BusinessCategoriesResponse>
}
