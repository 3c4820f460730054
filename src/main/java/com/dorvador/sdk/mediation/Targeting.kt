package com.dorvador.sdk.mediation

import androidx.annotation.Keep

/**
 * enabledTargetingSets has no default, so callers must pass null explicitly.
 */
@Keep
internal data class Targeting(
    val enabledTargetingSets: List<String>?,
)
