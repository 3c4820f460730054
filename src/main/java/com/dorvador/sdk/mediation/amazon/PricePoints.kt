/*
 * Pairs a slot size string with an eCpm value and a pricePoints string.
 */
package com.dorvador.sdk.mediation.amazon

import androidx.annotation.Keep

@Keep
data class PricePoints(
    val slotSize: String,
    val eCpm: Double,
    val pricePoints: String
)
