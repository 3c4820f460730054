package com.dorvador.sdk.mediation.liftoff

import json.JsonKeyName
import androidx.annotation.Keep

/**
 * ext is read-only, unlike ua and ifa. All three default to null.
 */
@Keep
data class Device(@JsonKeyName("ua") var ua: String? = null,
                  @JsonKeyName("ifa") var ifa: String? = null,
                  @JsonKeyName("ext") val ext: String? = null)
