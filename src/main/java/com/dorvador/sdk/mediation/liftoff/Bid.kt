/*
 * Gson model of one bid with id, impid, price and an optional adm. Gson can still leave the
 * non-null fields null if the JSON omits them.
 */
package com.dorvador.sdk.mediation.liftoff

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class Bid(@SerializedName("id") val id: String,
               @SerializedName("impid") val impid: String,
               @SerializedName("price") val price: Double,
               @SerializedName("adm") val adm: String? = null
)
