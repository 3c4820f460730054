/*
 * Per-partner entry: which SDK, whether enabled, minimum version, and its Settings.
 */
package com.dorvador.sdk.mediation

import androidx.annotation.Keep

@Keep
data class AdPartner(
    val name: SDK,
    val isEnabled: Boolean,
    val minSdkVersion: String,
    val settings: Settings
)
