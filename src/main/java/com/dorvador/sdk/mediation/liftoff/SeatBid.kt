package com.dorvador.sdk.mediation.liftoff

import androidx.annotation.Keep
import json.JsonKeyName

/**
 * Both fields are non-null with no defaults; each seat holds its own bid list.
 */
@Keep
data class SeatBid(
    @JsonKeyName("bid") val bid: List<Bid>,
    @JsonKeyName("seat") val seat: String,
)
