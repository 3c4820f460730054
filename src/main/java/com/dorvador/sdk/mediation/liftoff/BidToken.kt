package com.dorvador.sdk.mediation.liftoff

import json.JsonKeyName
import androidx.annotation.Keep

/**
 * The JSON key bid_token maps to the property bidtoken.
 */
@Keep
data class BidToken(@JsonKeyName("bid_token") var bidtoken: String? = null)
