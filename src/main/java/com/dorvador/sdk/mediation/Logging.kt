/*
 * Logging switches; the optional event-type and per-ad-type filters may be null, and batchSize
 * defaults to 50.
 */
package com.dorvador.sdk.mediation

import androidx.annotation.Keep

@Keep
data class Logging(
    val isLogEnabled: Boolean,
    val enabledAdEventTypes: List<String>?,
    val enabledAdTypes: Map<String, List<String>>? = null,
    val uploadImmediately: Boolean = false,
    val batchSize: Int = 50
)
