/*
 * Ties a placement id to its request configurations, which can be reassigned later; preloading is
 * off by default.
 */
package com.dorvador.sdk.mediation

import androidx.annotation.Keep

@Keep
data class Placement (
    val id: String,
    var requestConfigurations: List<RequestConfiguration>,
    val preloadAds: Boolean = false,
    val experiments: List<Experiment>? = null,
)
