/*
 * Gson model of a width and height under the keys w and h, defaulting to 300 by 250.
 */
package com.dorvador.sdk.mediation.liftoff

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class Format(@SerializedName("w") var width: Int? = 300,
                  @SerializedName("h") var height: Int? = 250)
