/*
 * Wraps one server reply: a success flag, the returned ads and an optional error.
 */
package com.dorvador.sdk.mediation.dorvador

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("ads") val ads: List<Ad> = emptyList(),
    @SerializedName("error") val error: Error? = null,
)
