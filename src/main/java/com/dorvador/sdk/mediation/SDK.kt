package com.dorvador.sdk.mediation

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

/**
 * Each constant carries its own SerializedName string, so renaming a constant leaves that string unchanged.
 */
@Keep
enum class SDK {
    @SerializedName("admob")
    ADMOB,
    @SerializedName("meta")
    META,
    @SerializedName("gam")
    GAM,
    @SerializedName("amazon")
    AMAZON,
    @SerializedName("amazon_direct")
    AMAZON_DIRECT,
    @SerializedName("dorvador")
    DORVADOR,
    @SerializedName("liftoff")
    LIFTOFF,
    @SerializedName("headerBiddingAdapter")
    HEADER_BIDDING,
    @SerializedName("applovin")
    APPLOVIN,
}
