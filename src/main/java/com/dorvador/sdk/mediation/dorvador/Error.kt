/*
 * Error part of a server reply: a message and a numeric code.
 */
package com.dorvador.sdk.mediation.dorvador

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Error (
    @SerializedName("message") val message: String,
    @SerializedName("code") val code: Int,
)
