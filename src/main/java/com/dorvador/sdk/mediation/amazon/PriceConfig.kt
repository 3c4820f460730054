/*
 * Holds a list of PricePoints entries; @Keep preserves its names through code shrinking.
 */
package com.dorvador.sdk.mediation.amazon

import androidx.annotation.Keep

@Keep
data class PriceConfig(
    val config: List<PricePoints>
)
