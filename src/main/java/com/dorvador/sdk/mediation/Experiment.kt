/*
 * Switchable experiment entry; duration defaults to 0 and decay rate to 1 day.
 */
package com.dorvador.sdk.mediation

import androidx.annotation.Keep

@Keep
data class Experiment(
    val id : String,
    val isEnabled: Boolean,
    val durationInMinutes: Int = 0,
    val value : String? = null,
    val decayRateInDays : Int? = 1
)
