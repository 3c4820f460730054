/*
 * Describes one ad source: the SDK that serves it, its ad unit, sizes, duration limits and eCPM.
 * It can hold further adapters in its own sdkAdapters list, so adapters can nest.
 */
package com.dorvador.sdk.mediation

import androidx.annotation.Keep

/**
 * ttl defaults to 59 when the caller gives no value.
 */
@Keep
data class SdkAdapter(
    val name: SDK,
    val adUnitId: String,
    val nativeCustomFormatId: List<String>? = null,
    val priority: Double,
    val type: String?,
    val sizes: List<Size>? = null,
    val ttl: Long = 59L,
    val mmpartner: String? = null,
    val adaptive: String? = null,
    val descriptionUrl: String,
    val adSlot: String,
    val minAdDuration: Int,
    val maxAdDuration: Int,
    val sdkAdapters: List<SdkAdapter>? = null,
    val eCPM: Double? = null,
)
