package com.dorvador.sdk.mediation.liftoff

import json.JsonKeyName
import androidx.annotation.Keep

/**
 * No field has a default, so every value must be supplied when constructed.
 */
@Keep
data class LiftoffAdResponse(
    @JsonKeyName("id") val id: String,
    @JsonKeyName("seatbid") val seatbid: List<SeatBid>,
    @JsonKeyName("bidid") val bidid: String,
    @JsonKeyName("cur") val cur: String,
)
