/*
 * Carries the enabled targeting sets, which may be null and have no default.
 */
package com.dorvador.sdk.mediation

import androidx.annotation.Keep

@Keep
data class Targeting(
    val enabledTargetingSets: List<String>?,
)
