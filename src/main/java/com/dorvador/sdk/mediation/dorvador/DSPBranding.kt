/*
 * Describes the branding shown for an ad's demand partner: its name, text, image URL, placement
 * and landing link, all optional.
 */
package com.dorvador.sdk.mediation.dorvador

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DSPBranding(
    @SerializedName("partner") val partner: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("position") val position: String? = null,
    @SerializedName("landing") val landing: String? = null,
)
