/*
 * Groups partners, placements, logging and targeting; the endpoint, experiments and preload list
 * may be null, and both flags default to false.
 */
package com.dorvador.sdk.mediation

import androidx.annotation.Keep

@Keep
data class Config(
    val adPartners: List<AdPartner>,
    val placements: List<Placement>,
    val logging: Logging,
    val targeting: Targeting,
    val dorvaDorEndPointUrl: String?,
    val loadAdSequential: Boolean = false,
    val enableBackfillAdRequestOnAdImpression: Boolean = false,
    val experiments : List<Experiment>? = null,
    val preloadEnabledAdapters: List<String>? = null
)
