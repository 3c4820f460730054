/*
 * Wraps a BidToken under the JSON key vungle for an impression's ext.
 */
package com.dorvador.sdk.mediation.liftoff

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Vungle(
    @SerializedName("vungle") var vungle: BidToken = BidToken(),
)
