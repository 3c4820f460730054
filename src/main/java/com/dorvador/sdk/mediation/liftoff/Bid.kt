package com.dorvador.sdk.mediation.liftoff

import json.JsonKeyName
import androidx.annotation.Keep

/**
 * id, impid and price must be present and non-null. adm may be missing.
 */
@Keep
data class Bid(@JsonKeyName("id") val id: String,
               @JsonKeyName("impid") val impid: String,
               @JsonKeyName("price") val price: Double,
               @JsonKeyName("adm") val adm: String? = null
)
