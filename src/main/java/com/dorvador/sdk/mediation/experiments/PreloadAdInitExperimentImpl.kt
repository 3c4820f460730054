/*
 * Wraps the data class that holds a preload experiment's limit, adapters string and cool-down
 * period in minutes.
 */
package com.dorvador.sdk.mediation.experiments

import androidx.annotation.Keep

internal class PreloadAdInitExperimentImpl {

    @Keep
    data class PreloadAdInitExperimentValue(
        val limit: Int,

        val adapters: String,

        val coolDownPeriodInMinutes: Long,
    )
}
