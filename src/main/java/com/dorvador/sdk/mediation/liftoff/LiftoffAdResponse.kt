/*
 * Parsed bid response made of seat bids; Gson sets fields by reflection, so a missing key can
 * still leave a non-null-typed field null.
 */
package com.dorvador.sdk.mediation.liftoff

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class LiftoffAdResponse(
    @SerializedName("id") val id: String,
    @SerializedName("seatbid") val seatbid: List<SeatBid>,
    @SerializedName("bidid") val bidid: String,
    @SerializedName("cur") val cur: String,
)
