/*
 * Holds a key plus an integration version that may be null.
 */
package com.dorvador.sdk.mediation

import androidx.annotation.Keep

@Keep
data class Settings(
    val key: String,
    val integrationVersion: String? = ""
)
