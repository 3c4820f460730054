/*
 * Holds an ad's click and impression tracking URLs; impressions come from JSON key imp.
 */
package com.dorvador.sdk.mediation.dorvador

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Tracking(
    @SerializedName("click") val click: List<String>? = null,
    @SerializedName("imp") val impression: List<String>? = null,
)
