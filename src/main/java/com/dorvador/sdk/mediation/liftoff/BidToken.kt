/*
 * Gson model carrying one optional token string under the JSON key bid_token.
 */
package com.dorvador.sdk.mediation.liftoff

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class BidToken(@SerializedName("bid_token") var bidtoken: String? = null)
