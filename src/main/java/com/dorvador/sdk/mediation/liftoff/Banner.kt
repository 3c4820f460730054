/*
 * Gson model of a banner whose format list defaults to one Format of 300 by 250.
 */
package com.dorvador.sdk.mediation.liftoff

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class Banner(@SerializedName("format") var format: List<Format> = listOf(Format()))
