package com.dorvador.sdk.mediation

import H6.b_2

import androidx.annotation.Keep

/**
 * Each constant carries its own b_2 string, so renaming a constant leaves that string unchanged.
 */
@Keep
internal enum class SDK {
    @b_2("admob")
    ADMOB,
    @b_2("meta")
    META,
    @b_2("gam")
    GAM,
    @b_2("amazon")
    AMAZON,
    @b_2("amazon_direct")
    AMAZON_DIRECT,
    @b_2("dorvador")
    DORVADOR,
    @b_2("liftoff")
    LIFTOFF,
    @b_2("headerBiddingAdapter")
    HEADER_BIDDING,
    @b_2("applovin")
    APPLOVIN,
}
