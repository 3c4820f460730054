package com.dorvador.sdk.mediation.dorvador

/**
 * The content of a Dorvador banner as the ad server sends it (Ad.html and Ad.size): its HTML and
 * its size in dp (320 by 50 when the ad names none, DorvadorAdapter.onAdLoaded).
 */
data class BannerAd(
    val html: String,
    val width: Int,
    val height: Int,
)
