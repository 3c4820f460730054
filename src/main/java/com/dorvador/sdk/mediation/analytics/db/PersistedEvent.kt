/*
 * Holds one stored Event with its timestamp; id defaults to zero.
 */
package com.dorvador.sdk.mediation.analytics.db

import androidx.annotation.Keep
import com.dorvador.sdk.mediation.analytics.Event

@Keep
data class PersistedEvent(
    val id: Long = 0,

    val log: Event,

    val timestamp: Long
)
