/*
 * Holds one ad as parsed by Gson from the server's JSON, each property filled from the key in its
 * SerializedName; eCPM, ttl and ad type come first, then the optional creative fields, size,
 * branding and tracking.
 */
package com.dorvador.sdk.mediation.dorvador

import androidx.annotation.Keep
import com.dorvador.sdk.mediation.AdType
import com.dorvador.sdk.mediation.Size
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming or dropping this class, so Gson reflection still finds
 * the fields its JSON keys name.
 */
@Keep
data class Ad(
    @SerializedName("ecpm") val ecpm: Double?,
    @SerializedName("ttl") val ttl: Int?,
    @SerializedName("ad_type") val adType: AdType,
    @SerializedName("dest_url") val destUrl: String? = null,
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("main_image") val mainImage: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("body") val body: String? = null,
    @SerializedName("cta") val cta: String? = null,
    @SerializedName("html") val html: String? = null,
    @SerializedName("size") val size: Size? = null,
    @SerializedName("dsp_branding") val dspBranding: DSPBranding? = null,
    @SerializedName("tracking") val tracking: Tracking? = null,
)
