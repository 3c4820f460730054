/*
 * Gson model of a device with ua, ifa and ext strings, each optional and null by default.
 */
package com.dorvador.sdk.mediation.liftoff

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class Device(@SerializedName("ua") var ua: String? = null,
                  @SerializedName("ifa") var ifa: String? = null,
                  @SerializedName("ext") val ext: String? = null)
